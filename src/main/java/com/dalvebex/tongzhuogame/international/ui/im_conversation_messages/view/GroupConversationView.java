/*
 * Declares the view side of the conversation screen. As a Mosby MvpView, it is the type that
 * ConversationView is parameterised with, so a presenter implementing that interface drives the
 * screen through these methods. The members cover loading, empty, error and refresh states,
 * displaying and paging messages, group details, members and ranks, game and fight cards,
 * voice-call status, send results and emoticon handling. Only isGroupLocked and isRecording return
 * values, which lets a presenter query screen state; every other member is a void command or
 * notification.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.fights.GameNoticeInfo;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.game.IMFightInfo;
import com.dalvebex.model.game.doll.OtherGameData;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.GroupRankUserInfo;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.IMAuthority;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.DoudizhuMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ws.messages.FightData;

import java.util.List;
import java.util.Map;

public interface GroupConversationView extends MvpView {

    void showBlankPage();

    void showGroupMembers();

    void showGroupInfo();

    void showGroupNotice(String noticeId);

    void removeRichText(ImMessage richItem);

    /**
     * Takes a boxed Boolean, so a null argument compiles.
     */
    void setFlagEnabled(Boolean enabled);

    void showUserId(Long userId);

    void showSettings();

    /**
     * A synchronous query of screen state, one of the two non-void members together with
     * isRecording.
     */
    boolean isGroupLocked();

    void showLink(String description);

    void hideLink();

    void showMuteAll();

    void setShowAll(boolean show);

    void showAdminSettings();

    void hideAdminSettings();

    void hideMuteAll();

    void showTimestamp(long timeInMillis);

    void showLoading();

    /**
     * Pairs with showLoading.
     */
    void dismissLoading();

    /**
     * fightTime is a plain long, and the signature fixes no unit for it.
     */
    void showFightStart(GameInfo gameInfo, FightData item, long fightTime);

    void showGameState(GameInfo gameInfo, boolean isCompetition);

    void showGameNotice(GameNoticeInfo noticeInfo);

    void showGroupData(GroupData groupData);

    void showMembers(GroupMembersInfo membersInfo);

    void showCollaboration(IMCollaborationInfo info);

    void showDoudizhu(IMDoudizhuInfo doudizhuInfo, GameInfo gameInfo);

    void showFight(IMFightInfo fightInfo);

    void showGroupInfoCard(GroupInfo groupInfo);

    void showBadge(Integer panelBadge);

    /**
     * count is a boxed Long and the second parameter is a plain int named i; endTime arrives as a
     * String rather than a numeric time.
     */
    void showRedPacket(Long count, int i, String endTime, String endContent);

    void showCountMap(Map<String, Integer> countMap);

    void showOtherGame(OtherGameData otherGameData);

    void showLocation(ResultLocation location);

    void showSelfInfo(Self self);

    void showNameAt(int position, String fromName);

    void setGameFlag(GameInfo gameInfo, boolean isVisible);

    void setGameVisible(GameInfo gameInfo, boolean isVisible);

    void showGameInfo(boolean visible, GameInfo gameInfo, UserInfoModel userInfoModel);

    void hideGameView();

    void showGameView();

    void showRichList(List<ImMessage> richItems);

    void showRichText(ImMessage item);

    /**
     * Unlike showRichList, this takes an extra isLast flag alongside the list.
     */
    void showRichTexts(List<ImMessage> imMessages, boolean isLast);

    void showRichGame(ImMessage item, GameInfo gameInfo);

    void showChatGame(DoudizhuMessage item, GameInfo gameInfo);

    void showSelectedUsers(String path, List<Long> selectedList, List<Long> numberList, Integer integer);

    void showAuthorities(String message, List<IMAuthority> authorities, boolean editable);

    void showGroupCard(GroupInfo groupInfo);

    void showEnvelopeDetail(String message, RedEnvelopesDetailInfo redEnvelopeDetailResult);

    void updateRichText(ImMessage richItem);

    void setPage(int page);

    void showNetworkError();

    void showToast(String message);

    void showRefresh();

    void finish();

    /**
     * Takes an explicit on/off state, while showRefresh above takes no arguments.
     */
    void setRefreshing(boolean b);

    void setSwipeEnabled(boolean b);

    void showFooterText(String text);

    void hideNoRankData();

    void showRankList(List<GroupRankUserInfo> rankUserInfoList);

    void hideFooterText();

    void showNoRankData();

    void setTabTitle(String userLevel);

    void setTabIndex(int index);

    void showHintText(String clubRank);

    void showClearDialog();

    void showNameText(String nameText);

    void setVisibleCount(int count);

    void hideNameText();

    void showConfirmDialog();

    void showStatus(String message, int visible, boolean show);

    void setToggle(boolean show, boolean enable);

    void showProgress(int noticeId, int max);

    void showCountOf(int position, Integer count);

    void showEmptyState();

    void hideEmptyState();

    void showErrorState();

    void hideErrorState();

    void setGroupTitle(String summary);

    void setGroupAvatar(String logoUrl);

    void showMemberList();

    void hideMemberList();

    /**
     * Receives a whole list together with a scroll flag that matches
     * ConversationView.reloadMessages; addMoreMessages takes a further batch with no flag, and
     * noMoreMessages takes nothing.
     */
    void showMessages(List<ImMessage> messages, boolean scrollToEnd);

    void addMoreMessages(List<ImMessage> messages);

    void noMoreMessages();

    void showEmptyConversation();

    void closeConversation();

    void openMessage(ImMessage message);

    void playGiftEffect(ImMessage message);

    void updateMessageType(int type, String msgId);

    /**
     * toUid is a boxed Long, so it may be null, while the three remaining parameters identify the
     * message and gift.
     */
    void updateGiftMessage(Long toUid, int type, String msgId, String giftId);

    /**
     * Both values are plain ints; the signature does not bound percent to any range.
     */
    void updateSendState(int state, int percent);

    void updateGroupInfo(GroupInfo groupInfo);

    void onGroupJoined(GroupInfo groupInfo);

    void onJoinGroupFailed();

    void setTitleName(String name);

    void setDraft(String draft);

    void setInputEnabled(boolean enabled);

    /**
     * The other non-void query, which a presenter can call to read the recording state directly.
     */
    boolean isRecording();

    void onTextSent(String text);

    void onTextReceived(String text);

    void showSendError(String message);

    void showTextVerifyFailed();

    /**
     * Both arguments are boxed Booleans, so either side of the block relation may arrive as null;
     * showBlockedTip and showBeenBlockedTip below are separate, argument-free calls.
     */
    void setBlockState(Boolean hasBeenBlocked, Boolean hasBlocked);

    void showBlockedTip();

    void showBeenBlockedTip();

    void setFollowing(boolean following);

    void setUserStatus(Map<String, Integer> status);

    void setBackpackGiftCount(Integer count);

    void showVipBadge();

    void showHeartReceived();

    void setVoiceCallFree(boolean free);

    void setCallStatus(String status);

    /**
     * Takes a primitive long, while updateCallDuration just below takes a boxed Long that may be
     * null.
     */
    void showCallTime(long seconds);

    void updateCallDuration(Long seconds);

    /**
     * Takes an Android resource id rather than text, unlike showToast, which takes a String.
     */
    void showCallTip(int resId);

    void showImDuration(long duration);

    void showMeHandUp();

    void showOtherHandUp();

    void onCallAccepted();

    void onCallRejected();

    void onCallFinished();

    void onCallEndConfirmed();

    void onPeerOffline();

    /**
     * Shares its name and parameter types with ConversationView.inviteGame, where the flag is
     * named isSend; showRandomGame below takes the flag boxed.
     */
    void inviteGame(GameInfo gameInfo, boolean isRandom);

    void showRandomGame(GameInfo gameInfo, Boolean isRandom);

    void onGameResult();

    /**
     * Winners and losers come as separate lists of boxed user ids, along with an int result type.
     */
    void reportGameResult(String gameId, List<Long> winners, List<Long> losers, int resultType);

    void onFightAccepted(IMFightInfo info);

    void onCollaborationAccepted(IMCollaborationInfo info);

    /**
     * messageId is a String here, while ConversationView.payIMAuthority takes a long id, so the
     * two id types differ across the pair.
     */
    void onAuthorityPaid(String messageId, int messageType, boolean success);

    void showAuthorityNotEnough(int messageType);

    void showAddEmoticon(String path);

    void showEmoticonLimit();

    void showEmoticonExists();

    /**
     * Together with onEmoticonExists and onEmoticonAddFailed, this forms a set of outcome
     * callbacks; the first two carry the path and the failure callback carries nothing.
     */
    void onEmoticonAdded(String path);

    void onEmoticonExists(String path);

    void onEmoticonAddFailed();

    void showLocationError();

    void onStoragePermissionDenied();

    void onSettingUpdated();

    void onAudioPlayed();

    void onNoticePlayed();

    /**
     * Like onAudioPlayed and onNoticePlayed, this takes no arguments, so the view is not told
     * which voice item finished.
     */
    void onVoicePlayComplete();
}
