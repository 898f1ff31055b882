package app.chat.notify;

import android.util.Pair;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPushConfigs;
import com.dalvebex.model.call.CallInfo;
import com.dalvebex.model.call.CallTimeInfo;
import com.dalvebex.model.collaboration.CollaborationInviteInfo;
import com.dalvebex.model.doll.GiveDollInfo;
import com.dalvebex.model.emoticon.EmoticonInfo;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.game.IMFightInfo;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.latest_notice.LatestNoticeInfo;
import com.dalvebex.model.minicard.MiniCardInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.Quote;

import app.chat.im.SuccessCallback;

import game.tongzhuo.im.provider.group.EaseUser;
import game.tongzhuo.im.provider.group.EaseMessageFactory;
import game.tongzhuo.im.provider.group.EaseGroupUtils;
import game.tongzhuo.im.types.EMCtrlArgs;
import game.tongzhuo.im.types.RobotItem;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Conversation, message, group and push operations over the EM chat types. Reads come in two
 * forms. Some return an Observable. Others, such as loadMessages, getMembers, getGroupMemberCount
 * and isUnansweredStrangerChat, return their result directly on the calling thread.
 */
public interface ConversationManager {
    /**
     * 获取所有会话和目录
     *
     * @return <会话, 目录>
     */
    Observable<Pair<Map<String, EMConversation>, Map<String, EMConversation>>> getAll();

    /**
     * 获取所有会话和目录
     *
     * @return map <String, 会话|目录>
     */
    Observable<Map<String, EMConversation>> getConversationsSnapshot();

    /**
     * The greetings (the folded conversations)
     *
     * @return map <String, 会话>
     */
    Observable<Map<String, EMConversation>> getGreetConversations();

    /**
     * The unread message count of all conversations, returned directly rather than through an
     * Observable.
     */
    int getUnreadMessageCount();

    Observable<Integer> getConnectionState();

    /**
     * 获取所有会话和目录
     *
     * @return map
     */
    Observable<Map<String, EMConversation>> getAllConversations();

    /**
     * Conversation instance by ID
     *
     * @param id conversation ID
     * @return Conversation
     */
    Observable<EMConversation> findConversation(String id);

    /**
     * Yes/no checks are split the same way. isConversationExist and isGroupOwner
     * wrap a Boolean in an Observable. isUnansweredStrangerChat returns a plain boolean.
     */
    Observable<Boolean> isConversationExist(String id);

    void removeConversation(String id);

    void markConversationRead(String id);

    void clearHistory(String uid);

    /**
     * Reject the incoming call
     */
    void rejectCall();

    /**
     * Load message objects
     *
     * @param conversation conversation
     * @param startId      the start of page
     * @param pagesize     page size
     * @return the messages
     */
    List<EMMessage> loadMessages(EMConversation conversation, String startId, int pagesize);

    /**
     * The messages received while subscribed
     *
     * @return new message
     */
    Observable<EMMessage> listenMessage();

    Observable<EMMessage> listenCmdMessage(boolean dispatch);

    /**
     * Load message objects
     *
     * @param uid      other uid
     * @param pagesize page size
     * @return the messages
     */
    Observable<List<EMMessage>> loadMessagesPage(String uid, int pagesize);

    /**
     * Every send and resend method returns Observable<Pair<Integer, EMMessage>>. The outgoing
     * EMMessage always comes with an Integer beside it. Keep new send methods on this shape so
     * subscribers can handle all of them alike.
     */
    Observable<Pair<Integer, EMMessage>> sendTextMessage(String uid, String content, String name, boolean isAnonymous);

    Observable<Pair<Integer, EMMessage>> sendNotificationMessage(String uid, long startId);

    Observable<Pair<Integer, EMMessage>> sendCallTimeMessage(String uid, CallTimeInfo timeInfo, String action);

    Observable<Pair<Integer, EMMessage>> sendGiveDollMessage(String uid, GiveDollInfo giveDollInfo, String typeTip);

    Observable<Pair<Integer, EMMessage>> sendEmoticonMessage(String uid, EmoticonInfo emojiItem, String typeTip, boolean isUpdate, boolean withTitle);
    /**
     * This takes the same parameter list as sendEmoticonMessage. A caller can pass the exact
     * arguments it first sent with.
     */
    Observable<Pair<Integer, EMMessage>> resendEmoticonMessage(String uid, EmoticonInfo emojiItem, String typeTip, boolean isUpdate, boolean withTitle);

    Observable<Pair<Integer, EMMessage>> sendCollaborationMessage(String uid, IMCollaborationInfo imCollaborationInfo, String typeTip, long collaborationId, boolean isUpdate);

    Observable<Pair<Integer, EMMessage>> sendDoudizhuMessage(String uid, IMDoudizhuInfo imDoudizhuInfo, String typeTip);

    Observable<Pair<Integer, EMMessage>> sendFightMessage(String uid, IMFightInfo imFightInfo, String typeTip, long roomId, boolean isUpdate);

    Observable<Pair<Integer, EMMessage>> sendShareMessage(String uid, ShareInnerInfo shareInnerInfo, boolean isUpdate);

    Observable<Pair<Integer, EMMessage>> sendGiftMessage(String uid, GiftInfo giftInfo, String content, boolean isUpdate);

    Observable<Pair<Integer, EMMessage>> sendMiniCardMessage(String uid, MiniCardInfo miniCardInfo, String typeTip);

    Observable<Pair<Integer, EMMessage>> sendRedEnvelopeMessage(String uid, RedEnvelopeIMInfo redEnvelopeInfo);

    Observable<Pair<Integer, EMMessage>> sendRedEnvelopeSnatchMessage(String uid, RedEnvelopeSnatchIMInfo snatchInfo);

    Observable<Pair<Integer, EMMessage>> sendRobotMessage(String uid, RobotItem robotItem);

    /**
     * The final modifiers here have no effect on implementations. They only mark that these
     * parameters are not reassigned in this declaration.
     */
    Observable<List<EMMessage>> loadMessagesBefore(String uid, final String startId, final int pageSize);

    Observable<Pair<Integer, EMMessage>> sendTextMessageWithExtra(String uid, String content, int size, String information, boolean isFilterOn, boolean isBlackOn);

    /**
     * Unlike sendTextMessageWithExtra, this takes no size and no filter or black flags.
     */
    Observable<Pair<Integer, EMMessage>> resendTextMessage(String uid, String content, String information);

    Observable<Pair<Integer, EMMessage>> sendFileMessage(String uid, String filePath, String name, boolean isGroup);

    /**
     * This takes the same parameter list as sendFileMessage, so the original arguments can be
     * passed again.
     */
    Observable<Pair<Integer, EMMessage>> resendFileMessage(String uid, String filePath, String name, boolean isGroup);

    Observable<Pair<Integer, EMMessage>> sendVoiceMessage(String uid, String path, String name, boolean isUser, boolean isGroup);

    Observable<Pair<Integer, EMMessage>> sendMessageWithCallback(String toChatUsername, String content, String name, boolean isGroup, boolean isPCondition, Quote quote);

    Observable<Pair<Integer, EMMessage>> sendRedPacketMessage(String toChatUsername, String content, String messageType, boolean isForce);

    Observable<Pair<Integer, EMMessage>> sendMediaMessage(String to, String name, boolean isGroup, boolean isPCondition, String path, String thumbnail, int duration);

    Observable<EMGroup> fetchGroupInfo(String groupId, boolean fetchMembers);

    void notifyGiftReceived(String uid, GiftInfo info);

    void makeVoiceCall(String uid, CallInfo callInfo);

    void sendRematchState(String uid, String messageId, int status);

    void sendControlCommand(String uid, EMCtrlArgs controlArgs);

    void syncConversation(String uid);

    void setActiveFlag(String uid, long time, boolean status);

    void notifyFeedUpdate(String uid, FeedInfo feedInfo);

    void notifyFeedNotice(String uid, FeedNoticeInfo feedNoticeInfo);

    void notifyLatestNotice(String type, LatestNoticeInfo info);

    /**
     * Fetch the group from the server (with its members when fetchMembers)
     */
    void fetchGroupFromServer(String groupId, boolean fetchMembers);

    /**
     * 同步群聊成员\\群聊公告\\群聊id\\群聊名称
     */
    void updateGroupInfo(String uid, EaseMessageFactory info, boolean fetchMembers);

    void syncGroup(String groupId, EaseGroupUtils groupUtils);

    /**
     * Delete the local conversation (of a group left, or of a greeting)
     *
     * @param groupId conversation id
     */
    void deleteLocalConversation(String groupId);

    void dismissGroup(String groupId);

    void openGroupConversation(String groupId, String source, List<EaseUser> members,
                     GroupInfo groupInfo);

    void saveGroupNotice(String groupId, String text);

    void makeGameVoiceCall(String uid, String ext);

    void joinGroup(String groupId);

    void deleteConversations(List<EMConversation> conversations);

    /**
     * 获取群成员列表
     */
    Observable<List<String>> getMemberIds(String groupId);

    /**
     * Answer the incoming call
     */
    void answerCall();

    void setConversationExtFlag(String uid, String key, boolean value);

    /**
     * push settings
     */
    Observable<EMPushConfigs> getPushConfig();

    void login(SuccessCallback callback, boolean isCallee);

    /**
     * set Push
     */
    void setPushEnabled(String uid);

    /**
     * Save a local notice in the conversation, as from its peer
     */
    void saveNotice(String uid, String text);

    Observable<List<String>> getGroupIds();

    void setGroupName(String groupId, String groupName);

    Observable<Boolean> isGroupOwner(String uid);

    void setGroupAdminFlag(String groupId, String uid, boolean flag);

    void pinConversation(String conversationId);

    void unpinConversation(String uid);

    void setDraft(String drafts);

    /**
     * This returns the EMMessage directly rather than through an Observable.
     */
    EMMessage getMessage(String messageId);

    Observable<EMMessage> findMessage(String messageId);

    Observable<EMMessage> observeConversationMessages(String uid);

    void setCallMuted(boolean mute);

    Observable<List<EMMessage>> loadHistory(String uid);

    void setLastMessageLocalTime(String uid, long time);

    void updateReadTime(String uid, long time);

    void clearUnread(String uid);

    void clearNotifications(String uid);

    void refreshConversation(String uid);

    void setReadFlag(String uid, boolean isRead);

    /**
     * set conversation extra time stamp
     */
    void updateTimestamp(String uid, long timestamp);

    /**
     * update the push nickname
     */
    void updatePushNickname(String uid, String remark, String source);

    /**
     * marked group read conversation
     */
    void markGroupRead(String groupId);

    /**
     * Join the group
     *
     * @param groupId group id
     * @param uname   username
     */
    void addGroupMembers(String groupId, String uname, List<EaseUser> members);

    /**
     * Remove group member
     *
     * @param groupId group id
     * @param uname   member uid
     */
    void removeGroupMember(String groupId, String uname);

    /**
     * Delete the specified message
     *
     * @param messageId msg id
     */
    void deleteMessage(String messageId);

    void recallMessage(EMMessage message);


    void updateFightResult(String uid, IMFightInfo info, boolean isGroup);

    void notifyCollaborationInvite(String uid, CollaborationInviteInfo inviteInfo);

    void removeMember(String uid, String name);

    void setMuted(String groupId, String uname, boolean isMute);

    void renameGroup(String groupId, String name);

    void updateConversationExt(String uid, String ext);

    void sendRelationCommand(String uid, String action);

    /**
     * get member information
     *
     * @param groupId group id
     */
    List<String> getMembers(String groupId);

    void notifyCollaborationResult(String uid, IMCollaborationInfo imCollaborationInfo, boolean isCreate);

    void notifyFightResult(String uname, IMFightInfo fightInfo, boolean isGroup);

    /**
     * Interface fields are implicitly public static final. This 20 is a compile-time constant,
     * inlined into callers, so changing it means recompiling every caller.
     */
    int DEFAULT_PAGE_SIZE = 20;

    /**
     * This is -1, a value no zero-based list position can take, so it can't be mistaken for a real
     * position. Like DEFAULT_PAGE_SIZE, it is inlined into callers.
     */
    int NO_INDEX = -1;

    /**
     * get group members count
     *
     * @param groupId group id
     */
    int getGroupMemberCount(String groupId);

    Observable<Pair<String, String>> observeIncomingCalls();

    Observable<Pair<EMCallStateChangeListener.CallState, EMCallStateChangeListener.CallError>> getCallState();

    Observable<Boolean> clearChatHistory(String uid);

    /**
     * Whether a conversation with no ext field is a greeting (not answered, from a stranger)
     *
     * @param conversation conversation
     */
    boolean isUnansweredStrangerChat(EMConversation conversation);

    void clearMessages(String uid);

    boolean updateMessage(EMMessage message);

    void endCall();

    Observable<EMGroup> getGroup(String groupId);

    Observable<List<EMGroup>> fetchGroups(boolean fetchMember);

    Observable<Boolean> setGroupPushBlocked(List<String> groupIds, boolean isBlock);

    void registerAdapterFactories(List<ConversationSummary> factories);

    /**
     * Unlike the other resend methods, this takes only an id and no message content.
     */
    Observable<Pair<Integer, EMMessage>> resendFailedMessage(String usrId);

    int getUnreadMsgCount(String conversationId);

    Observable<Boolean> markListened(String messageId);

    Observable<Pair<Integer, EMMessage>> sendImageMessage(String uid, String path, String name, boolean isGroup, boolean isPCondition);

    Observable<Pair<Integer, EMMessage>> sendFlashImageMessage(String uid, String imageUrl);

    Observable<Pair<Integer, EMMessage>> sendVoice(String uid, String path, int length, String name, boolean isGroup, boolean isVoice);

    void sendFightCancel(String uid, String messageId, boolean isGroup);

    void sendCollaborationCancel(String uid, String messageId, boolean isGroup);

    void expireGroupMessage(String groupId, String messageId);

    void notifyGroupFightResult(String groupId);

    void updateFightRecord(String uid, String result);

    void acceptInvite(String uid, long sessionId);

    void rejectInvite(String uid, long sessionId);

    void sendHeart(String uid);

    void resendMessage(String uid, String messageId);

    void recallMessage(String uid, String messageId, boolean isGroup);

    void removeMessage(String uid, String messageId);

    void markAllMessagesRead(String uid);

    void setConversationRead(String uid, boolean isRead);
}
