/*
 * Declares the presenter contract for a conversation screen. Despite the View suffix, it extends
 * Mosby's MvpPresenter with GroupConversationView as its view type, so an implementation is handed
 * that view through Mosby's attach and detach calls. The operations cover loading and paging
 * messages, sending text, voice, media, emoticons and gifts, voice calls, group details, and
 * invites and results for several in-chat games. Every member except getCallOrderId returns void,
 * so any result has to reach the screen by another route, such as the attached view.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view;

import androidx.fragment.app.FragmentActivity;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.call.CallInfo;
import com.dalvebex.model.call.CallTimeInfo;
import com.dalvebex.model.emoticon.EmoticonInfo;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.game.IMFightInfo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.DoudizhuMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.Quote;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;
import com.dalvebex.tongzhuogame.international.ws.messages.FightData;

import java.io.File;
import java.util.List;

public interface ConversationView extends MvpPresenter<GroupConversationView> {

    /**
     * Counterpart of unregisterCallListener near the end; nothing in the interface enforces that
     * the two calls stay balanced.
     */
    void registerCallListener();

    void updateLevelSetting(int level);

    void markCollaborationFailed(String messageId);

    void hangUpCall();

    void loadTitleName(long userId);

    void joinGroupShare(long groupId);

    void showGroupRank(long groupId);

    void setAllowSpeak(boolean allowSpeak);

    /**
     * The flag matches the scrollToEnd parameter of GroupConversationView.showMessages.
     */
    void reloadMessages(boolean isScrollToEnd);

    void markGiftPlayed(String messageId);

    void cancelMyActiveGames(boolean reload);

    /**
     * Shares its parameter shape with updateFightState; the two are still separate members.
     */
    void updateCollaborationState(String fightMessageID, boolean isExpired, boolean resetId);

    void updateFightState(String fightMessageID, boolean isExpired, boolean resetId);

    void setConversationRead(boolean isRead);

    void checkVoiceCallPrice();

    void observeCommandMessages();

    void refreshSelfInfo();

    void loadFollowState();

    void answerCall();

    void loadDollRank();

    void loadInitialMessages();

    void loadMoreMessages();

    void loadBlockState();

    void markAllMessagesRead();

    void stopAudio();

    void checkEmptyConversation();

    void sendCallTimeIfCaller();

    void unsubscribeMessages();

    void stopCallTimer();

    /**
     * Counterpart of stopCallTimer, declared just above; the interface itself imposes no order
     * between them.
     */
    void startCallTimer();

    void followUser(String id, String name);

    void showUserStatus(String uids);

    void clearUnread();

    /**
     * Paired with getCallOrderId, which is the only member here that returns a value.
     */
    void setCallOrderId(int orderId);

    void sendCustomEmoticons(List<String> paths);

    void cancelDoudizhu(String gameId);

    void leavePendingDoudizhu();

    void rejectCall();

    void loadBackpackGiftCount();

    void deleteMessage(String messageId);

    int getCallOrderId();

    void restoreDraft();

    void sendHeart();

    void checkVip();

    void confirmCallEnd();

    /**
     * Counterpart of unsubscribeMessages, declared earlier; observeCommandMessages is a separate
     * entry point of its own.
     */
    void subscribeMessages();

    /**
     * Unlike the other members, this one takes a FragmentActivity, which ties the call to an
     * Android UI context.
     */
    void saveCustomEmoticon(FragmentActivity activity, long uid, String remoteUrl);


    void resendMessage(String messageId);

    void recallMessage(String messageId);

    void deleteConversation(String fightMessageID);

    void playAudioUrl(String url);

    void markDoudizhuEnded(String messageId);

    void loadGroupInfo(String groupId);

    void loadOtherSideLocation(String uid);

    /**
     * Takes a Quote alongside the text; the same isPicCondition flag also appears on sendEmoticon.
     */
    void sendTextMessage(String content, boolean isPicCondition, Quote quoteMessage);

    void checkEmoticonAllowance(String path);

    void playVoiceFile(File file);

    /**
     * The message id is a long here.
     */
    void payIMAuthority(int messageType, long messageId);

    void sendVoice(File file, int length, boolean isVoice);


    void sendEmoticon(EmoticonInfo emoticonInfo, boolean isPicCondition);

    void openMessage(ImMessage message);

    void showRichGame(ImMessage richMsg, String gameId);

    void makeVoiceCall(CallInfo callInfo);

    void sendCallTime(CallTimeInfo ctInfo);


    /**
     * GroupConversationView declares an inviteGame with the same name and parameter types, but
     * there the flag is named isRandom.
     */
    void inviteGame(GameInfo gameInfo, boolean isSend);

    void handleCollaborationResult(String messageId, GameResultEvent resultEvent);

    void sendCollaborationInvite(IMCollaborationInfo info);

    void acceptCollaboration(String messageId, IMCollaborationInfo item, UserInfoModel userInfoModel);

    void sendDoudizhuInvite(IMDoudizhuInfo doudizhuInfo);

    void sendFightInvite(IMFightInfo IMDoudFightInfo);

    void sendRedEnvelopeSnatch(String messageId, RedEnvelopesDetailInfo redEnvelopeDetailResult);

    void acceptFight(String messageId, IMFightInfo info, UserInfoModel userInfoModel);

    void joinDoudizhu(DoudizhuMessage doudizhuMessage);

    void showChatGame(DoudizhuMessage message, String gameId);

    /**
     * receiverId is a boxed Long, so the signature admits null.
     */
    void sendGift(Gift gift, Long receiverId);

    void loadRedEnvelopeDetail(RedEnvelopeSnatchIMInfo info);

    void refreshGroupInfo();

    void showFightData(String gameId, FightData item);

    void showGameCardsInGroup(String gameId, boolean isUserAllowed, boolean doudizhuCharge);

    void handleFightGameResult(String messageId, GameResultEvent resultEvent);

    void markRedEnvelopeExpired(String messageId);

    void checkLatestNotice();

    void clearChatHistory();

    /**
     * Takes paths as strings, whereas sendVoice and playVoiceFile take File objects.
     */
    void sendMediaFiles(List<String> filePaths, boolean isPCondition);

    void sendFlashImage(String path);

    void uploadImRecords();

    void leaveDoudizhu(DoudizhuMessage chatItem);

    void unregisterCallListener();

    void loadAuthorities(int[] userIds, long count, boolean success);

    void expireDoudizhuMessage(DoudizhuMessage message);

    /**
     * Combines a message id with a local file; playVoiceFile takes the file alone, and
     * playAudioUrl takes a URL string.
     */
    void playVoiceMessage(String messageId, File file);

    void markFightLost(String messageId, String name);

    void loadLatestVoiceFeed();

    void pickDoubleGame(GameInfo gameInfo);
}
