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

/**
 * Extends MvpPresenter typed on GroupConversationView, so implementations are presenters attached
 * to that view type, whatever the name suggests.
 */
public interface ConversationView extends MvpPresenter<GroupConversationView> {

    void finishActivity();

    void setLevel(int level);

    void setSessionName(String groupName);

    void hideInputPanel();

    void setUserId(long userId);

    void joinGroupShare(long groupId);

    void showGroupRank(long groupId);

    void setAllowSpeak(boolean allowSpeak);

    void setOnline(boolean online);

    void showGroupName(String name);

    void showGameEnd(boolean showEnd);

    /**
     * Shares its parameter shape with updateFightState; the two are still separate members.
     */
    void setConversationFlag(String fightMessageID, boolean isExpired, boolean resetId);

    void updateFightState(String fightMessageID, boolean isExpired, boolean resetId);

    void setFooterVisible(boolean visible);

    void showBottomBar();

    void hideBottomBar();

    void showTopBar();

    void hideTopBar();

    void showSend();

    void hideSend();

    void showFooter();

    void hideFooter();

    void showRecording();

    void hideRecording();

    void showRetry();

    void showMuted();

    void hideMuted();

    void showGuide();

    void hideGuide();

    void showSoftKeyboard();

    void followUser(String id, String name);

    void showUserStatus(String uids);

    void clearUnread();

    void showCount(int count);

    void showUserList(List<String> users);

    void showHint(String page);

    void resetState();

    void hideLoading();

    void showLoading();

    void showError(String msg);

    /**
     * The only member here that returns a value; every other one is a void command.
     */
    int getMessageCount();

    void scrollToBottom();

    void refreshMessageList();

    void clearInput();

    void showEmptyState();

    void subscribeMessages();

    /**
     * Requires a FragmentActivity, not just any Activity, which the caller has to supply.
     */
    void showGroupSharePage(FragmentActivity activity, long groupId, String remoteUrl);


    void showTitle(String otherInfo);

    void showSubtitle(String status);

    void showDoudizhuEnd(String fightMessageID);

    void showNotice(String notice);

    void showNameAndTextFromId(String messageId);

    void showCallStatus(String status);

    void showOtherText(String status);

    void showMessageWithType(String message, boolean isSend, Quote quoteMessage);

    void checkEmoticonAllowance(String path);

    void showFile(File file);

    /**
     * The message id is a long here.
     */
    void payIMAuthority(int messageType, long messageId);

    void showFileProgress(File message, int progress, boolean isSend);


    void showEmoticon(EmoticonInfo emoticonInfo, boolean isSend);

    void showChatMessage(ImMessage doudizhu);

    void showRichGame(ImMessage richMsg, String gameId);

    void showGameInvite(CallInfo callInfo);

    void showCallDuration(CallTimeInfo ctInfo);


    void showGameInvite(GameInfo gameInfo, boolean isSend);

    void showGameResult(String message, GameResultEvent resultEvent);

    void showCollaborationMessage(IMCollaborationInfo info);

    void showCollaborationFrom(String message, IMCollaborationInfo item, UserInfoModel userInfoModel);

    void showDoudizhuMessage(IMDoudizhuInfo doudizhuInfo);

    void showFightMessage(IMFightInfo IMDoudFightInfo);

    void showRedEnvelopeDetail(String message, RedEnvelopesDetailInfo redEnvelopeDetailResult);

    void showFightFrom(String message, IMFightInfo info, UserInfoModel userInfoModel);

    void joinDoudizhu(DoudizhuMessage doudizhuMessage);

    void showChatGame(DoudizhuMessage message, String gameId);

    /**
     * senderId is a boxed Long, so the signature admits null.
     */
    void showGiftMessage(Gift gift, Long senderId);

    void showRedEnvelopeSnatch(RedEnvelopeSnatchIMInfo info);

    void refreshUnread();

    void showFightData(String senderId, FightData item);

    void showGameCardsInGroup(String gameId, boolean isUserAllowed, boolean doudizhuCharge);

    void showGameResultFrom(String senderName, GameResultEvent resultEvent);

    void setTitleText(String title);

    void disableInput();

    void enableInput();

    void prepareFilesFor(List<String> filePaths, boolean isPCondition);

    void sendFlashImage(String path);

    void onLoadSuccess();

    void removeMessage(DoudizhuMessage chatItem);

    void unregisterCallListener();

    /**
     * The ids come as an int array with a separate long count. The type does not tie the count to
     * the array length.
     */
    void showReadStatus(int[] userIds, long count, boolean success);

    void removeDoudizhuGame(DoudizhuMessage message);

    void showFileFrom(String messageId, File file);

    void showNameAndText(String nameAndText, String content);

    void onSendSuccess();

    void showGameCard(GameInfo gameInfo);
}
