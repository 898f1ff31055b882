package app.chat.im;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;

import app.chat.notify.ConversationManager;

import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.call.CallInfo;
import com.dalvebex.model.call.CallTimeInfo;
import com.dalvebex.model.collaboration.CollaborationInviteInfo;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.doll.GiveDollInfo;
import com.dalvebex.model.emoticon.EmoticonInfo;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.feed_notice.FeedNoticeRepo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.game.IMFightInfo;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.group.GroupApplyInfo;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.latest_notice.LatestNoticeInfo;
import com.dalvebex.model.minicard.MiniCardInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ChatAdapterFactoryF;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.Quote;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPushConfigs;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import game.tongzhuo.im.provider.group.EaseGroupUtils;
import game.tongzhuo.im.provider.group.EaseMessageFactory;
import game.tongzhuo.im.provider.group.EaseUser;
import game.tongzhuo.im.types.EMCtrlArgs;
import game.tongzhuo.im.types.RobotItem;

import org.greenrobot.eventbus.EventBus;

import reactive.ChatListener;

import rx.Emitter;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The app's IM facade over the Easemob SDK. Every message carries its kind in the "tz_type"
 * attribute and its payload as JSON in "tz_data"; command messages carry an action. Incoming
 * messages, command messages and call states are republished as Observables.
 */
@Singleton
public class ChatProvider implements ConversationManager {

    static final String KEY_TYPE = "tz_type";
    static final String KEY_DATA = "tz_data";
    /** The Integer sent with each message: 0 when it went out, else the SDK's error code. */
    static final int SENT = 0;

    final Resources resources;
    final NetUtils netUtils;
    final EventBus eventBus;
    final Gson gson;
    final Context context;
    final CommonApi commonApi;
    final SelfInfoApi selfInfoApi;
    final UserRepo userRepo;
    final GameInfoRepo gameInfoRepo;
    final FriendRepo friendRepo;
    final FollowRepo followRepo;
    final GroupRepo groupRepo;
    final FeedNoticeRepo feedNoticeRepo;

    private final PublishSubject<Pair<EMCallStateChangeListener.CallState, EMCallStateChangeListener.CallError>> callStates =
            PublishSubject.create();
    private final List<ChatAdapterFactoryF> adapterFactories = new ArrayList<>();

    @Inject
    public ChatProvider(Resources resources, NetUtils netUtils, EventBus eventBus, Gson gson, Context context,
            CommonApi commonApi, SelfInfoApi selfInfoApi, UserRepo userRepo, GameInfoRepo gameInfoRepo,
            FriendRepo friendRepo, FollowRepo followRepo, GroupRepo groupRepo, FeedNoticeRepo feedNoticeRepo) {
        this.resources = resources;
        this.netUtils = netUtils;
        this.eventBus = eventBus;
        this.gson = gson;
        this.context = context;
        this.commonApi = commonApi;
        this.selfInfoApi = selfInfoApi;
        this.userRepo = userRepo;
        this.gameInfoRepo = gameInfoRepo;
        this.friendRepo = friendRepo;
        this.followRepo = followRepo;
        this.groupRepo = groupRepo;
        this.feedNoticeRepo = feedNoticeRepo;
        EMClient.getInstance().callManager().addCallStateChangeListener(
                (state, error) -> callStates.onNext(Pair.create(state, error)));
    }

    // ------------------------------------------------------------------ helpers

    private static EMChatManager chat() {
        return EMClient.getInstance().chatManager();
    }

    private static EMGroupManager groups() {
        return EMClient.getInstance().groupManager();
    }

    private static boolean isGroup(String id) {
        return groups().getGroup(id) != null;
    }

    private static EMConversation conversation(String id) {
        return chat().getConversation(id, isGroup(id) ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.Chat, true);
    }

    private static EMMessage text(String to, String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, to);
        if (isGroup(to)) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        return message;
    }

    /** A message of the given kind with its payload, shown as text where the kind is unknown. */
    private EMMessage custom(String to, String type, Object data, String content) {
        EMMessage message = text(to, content == null ? "" : content);
        message.setAttribute(KEY_TYPE, type);
        if (data != null) {
            message.setAttribute(KEY_DATA, gson.toJson(data));
        }
        return message;
    }

    /** A command message: an action and its payload, not kept in the conversation. */
    private EMMessage cmd(String to, String action, Object data) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(action));
        message.setTo(to);
        if (isGroup(to)) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        if (data != null) {
            message.setAttribute(KEY_DATA, gson.toJson(data));
        }
        return message;
    }

    /** Sends and emits the message with SENT, or with the error code, then completes. */
    private static Observable<Pair<Integer, EMMessage>> send(EMMessage message) {
        return Observable.create(emitter -> {
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    emitter.onNext(Pair.create(SENT, message));
                    emitter.onCompleted();
                }

                @Override
                public void onError(int code, String error) {
                    emitter.onNext(Pair.create(code, message));
                    emitter.onCompleted();
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
            chat().sendMessage(message);
        }, Emitter.BackpressureMode.BUFFER);
    }

    private static void sendQuietly(EMMessage message) {
        chat().sendMessage(message);
    }

    private static void group(GroupCall call) {
        try {
            call.run();
        } catch (HyphenateException e) {
            timber.log.Timber.w(e);
        }
    }

    private interface GroupCall {
        void run() throws HyphenateException;
    }

    private static Observable<Map<String, EMConversation>> conversations() {
        return Observable.fromCallable(() -> (Map<String, EMConversation>) new HashMap<>(chat().getAllConversations()));
    }

    // ------------------------------------------------------------------ conversations

    @Override
    public Observable<Pair<Map<String, EMConversation>, Map<String, EMConversation>>> getAll() {
        return conversations().map(all -> {
            Map<String, EMConversation> chats = new HashMap<>();
            Map<String, EMConversation> groupChats = new HashMap<>();
            for (Map.Entry<String, EMConversation> e : all.entrySet()) {
                (e.getValue().isGroup() ? groupChats : chats).put(e.getKey(), e.getValue());
            }
            return Pair.create(chats, groupChats);
        });
    }

    @Override
    public Observable<Map<String, EMConversation>> getConversationsSnapshot() {
        return conversations();
    }

    @Override
    public Observable<Map<String, EMConversation>> getConversationMap() {
        return conversations();
    }

    @Override
    public Observable<Map<String, EMConversation>> getAllConversations2() {
        return conversations();
    }

    @Override
    public int getUnreadMessageCount2() {
        return chat().getUnreadMessageCount();
    }

    @Override
    public Observable<Integer> getUnreadCount() {
        return Observable.fromCallable(this::getUnreadMessageCount2);
    }

    @Override
    public Observable<EMConversation> getConversation2(String id) {
        return Observable.fromCallable(() -> chat().getConversation(id));
    }

    @Override
    public Observable<Boolean> isConversationExist(String id) {
        return Observable.fromCallable(() -> chat().getConversation(id) != null);
    }

    @Override
    public void removeConversation(String id) {
        chat().deleteConversation(id, true);
    }

    @Override
    public void deleteConversations(List<EMConversation> list) {
        for (EMConversation c : list) {
            chat().deleteConversation(c.conversationId(), true);
        }
    }

    @Override
    public void markConversationRead(String id) {
        EMConversation c = chat().getConversation(id);
        if (c != null) {
            c.markAllMessagesAsRead();
        }
    }

    @Override
    public void clearUnread(String uid) {
        markConversationRead(uid);
    }

    @Override
    public void markGroupRead(String groupId) {
        markConversationRead(groupId);
    }

    @Override
    public void setReadFlag(String uid, boolean voiceEnabled) {
        sendQuietly(cmd(uid, "call_game_voice_enable", Collections.singletonMap("game_voice_enable", voiceEnabled)));
    }

    /** Refuses the incoming call. */
    @Override
    public void resetAll() {
        try {
            EMClient.getInstance().callManager().rejectCall();
        } catch (EMNoActiveCallException e) {
            timber.log.Timber.w(e);
        }
    }

    @Override
    public void clearHistory(String uid) {
        EMConversation c = chat().getConversation(uid);
        if (c != null) {
            c.clearAllMessages();
        }
    }

    @Override
    public void clearMessages(String uid) {
        clearHistory(uid);
    }

    /** Hangs up the current call. */
    @Override
    public void clearCache() {
        try {
            EMClient.getInstance().callManager().endCall();
        } catch (EMNoActiveCallException e) {
            timber.log.Timber.w(e);
        }
    }

    @Override
    public void refreshConversation(String uid) {
        conversation(uid);
    }

    /** Tells the peer the two are friends now (the "friendship_start" command). */
    @Override
    public void syncConversation(String uid) {
        updateGroupNotice(uid, "friendship_start");
    }

    @Override
    public boolean hasUnread(EMConversation conversation) {
        return conversation != null && conversation.getUnreadMsgCount() > 0;
    }

    @Override
    public void updateConversationExt(String uid, String ext) {
        conversation(uid).setExtField(ext);
    }

    @Override
    public void pinConversation(String conversationId) {
        setTopFlag(conversationId, "top", true);
    }

    /** Tells the peer that the snap image was captured from the screen. */
    @Override
    public void unpinConversation(String uid) {
        updateGroupNotice(uid, "snap_image_screen_capture");
    }

    /**
     * Keeps a flag in the conversation's ext field, a JSON object.
     */
    @Override
    public void setTopFlag(String uid, String key, boolean value) {
        putExt(uid, key, value);
    }

    private void putExt(String uid, String key, Object value) {
        EMConversation c = conversation(uid);
        Map<String, Object> ext = TextUtils.isEmpty(c.getExtField()) ? new HashMap<>()
                : gson.fromJson(c.getExtField(), HashMap.class);
        ext.put(key, value);
        c.setExtField(gson.toJson(ext));
    }

    /** Tells the group that joining it needs verification now. */
    @Override
    public void setDraft(String groupId) {
        sendQuietly(cmd(groupId, "group_verify_open",
                Collections.singletonMap("group_verify_notice", context.getString(R.string.im_group_verify_open_notice_tag))));
    }

    /** Mutes or unmutes the own voice in the current call. */
    @Override
    public void setOnline(boolean mute) {
        group(() -> {
            if (mute) {
                EMClient.getInstance().callManager().pauseVoiceTransfer();
            } else {
                EMClient.getInstance().callManager().resumeVoiceTransfer();
            }
        });
    }

    @Override
    public void setLastActiveTime(String uid, long time, boolean status) {
        setTopFlag(uid, "active", status);
    }

    @Override
    public void updateLastSeen(String uid, long time) {
        updateTimestamp(uid, time);
    }

    @Override
    public void updateReadTime(String uid, long time) {
        markConversationRead(uid);
    }

    @Override
    public void updateTimestamp(String uid, long timestamp) {
        EMMessage last = conversation(uid).getLastMessage();
        if (last != null) {
            last.setLocalTime(timestamp);
            chat().updateMessage(last);
        }
    }

    @Override
    public void setRemark(String uid, String name, String source) {
        Map<String, String> data = new HashMap<>();
        data.put("channel_text", name + context.getString(R.string.following_you));
        data.put("channel", source);
        sendQuietly(cmd(uid, "greet_channel", data));
    }

    @Override
    public void clearNotifications(String uid) {
        markConversationRead(uid);
    }

    @Override
    public void registerAdapterFactories(List<ChatAdapterFactoryF> factories) {
        adapterFactories.clear();
        adapterFactories.addAll(factories);
    }

    // ------------------------------------------------------------------ messages

    @Override
    public List<EMMessage> loadMessages(EMConversation conversation, String startId, int pagesize) {
        return conversation.loadMoreMsgFromDB(startId, pagesize);
    }

    @Override
    public Observable<List<EMMessage>> loadMessagesPage(String uid, int pagesize) {
        // A negative page size loads the whole conversation.
        return Observable.fromCallable(() -> pagesize < 0 ? conversation(uid).getAllMessages()
                : conversation(uid).loadMoreMsgFromDB(null, pagesize));
    }

    @Override
    public Observable<List<EMMessage>> loadMessagesBefore(String uid, String startId, int pageSize) {
        return Observable.fromCallable(() -> conversation(uid).loadMoreMsgFromDB(startId, pageSize));
    }

    @Override
    public Observable<List<EMMessage>> loadHistory(String uid) {
        return Observable.fromCallable(() -> conversation(uid).getAllMessages());
    }

    @Override
    public Observable<EMMessage> getLatestMessage() {
        return getLastMessage(null);
    }

    @Override
    public Observable<EMMessage> fetchLatestMessage(boolean flag) {
        // With flag the command side effects run too (one subscriber does so for the whole app).
        return listen(listener -> new CmdMessageListener(this, listener, null, flag));
    }

    /** The command messages of the conversation with uid. */
    @Override
    public Observable<EMMessage> findMessage(String uid) {
        return listen(listener -> new CmdMessageListener(this, listener, uid, false));
    }

    /** The messages that arrive in the conversation with uid, the newest of each batch. */
    @Override
    public Observable<EMMessage> getLastMessage(String uid) {
        return listen(listener -> new MessageReceivedListener(this, listener, uid));
    }

    @Override
    public EMMessage createMessage(String messageId) {
        return chat().getMessage(messageId);
    }

    @Override
    public void deleteMessage(String conversationId) {
        // The conversation goes with its messages.
        chat().deleteConversation(conversationId, true);
    }

    @Override
    public void recallMessage(EMMessage command) {
        // A cancelled fight ("game_cancel"): the fight message it names is marked expired.
        Object id = gson.fromJson(command.getStringAttribute(KEY_DATA, "{}"), HashMap.class).get("fight_msg_id");
        EMMessage origin = id == null ? null : chat().getMessage(String.valueOf(id));
        if (origin != null) {
            IMFightInfo info = IMFightInfo.updateExpired(gson.fromJson(origin.getStringAttribute(KEY_DATA, "{}"), IMFightInfo.class));
            origin.setAttribute(KEY_DATA, gson.toJson(info));
            chat().updateMessage(origin);
        }
    }

    /** Stores the changed message. */
    @Override
    public boolean isMessageSent(EMMessage message) {
        return chat().updateMessage(message);
    }

    @Override
    public void updateMessageStatus(String from, String messageId, int status) {
        EMMessage message = conversation(from).getMessage(messageId, false);
        if (message != null) {
            message.setStatus(EMMessage.Status.values()[status]);
            chat().updateMessage(message);
        }
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> resendFailedMessage(String usrId) {
        EMMessage last = conversation(usrId).getLastMessage();
        return last == null || last.status() != EMMessage.Status.FAIL ? Observable.empty() : send(last);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendTextMessage(String uid, String content, String name, boolean isAnonymous) {
        return send(custom(uid, "text", null, content));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendTextMessageWithExtra(String uid, String content, int size,
            String information, boolean isFilterOn, boolean isBlackOn) {
        EMMessage message = custom(uid, "text", null, content);
        if (information != null) {
            message.setAttribute(KEY_DATA, information);
        }
        return send(message);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> resendTextMessage(String groupId, String notice, String name) {
        // A group notice: the mapper reads it from tz_data's "notice".
        return send(custom(groupId, "group_notice", Collections.singletonMap("notice", notice), notice));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendMessageWithCallback(String toChatUsername, String content,
            String name, boolean isGroup, boolean isPCondition, Quote quote) {
        EMMessage message = custom(toChatUsername, "text", null, content);
        if (quote != null) {
            message.setAttribute("quote", gson.toJson(quote));
        }
        return send(message);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendRedPacketMessage(String toChatUsername, String content,
            String messageType, boolean isForce) {
        return send(custom(toChatUsername, messageType, null, content));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendNotificationMessage(String uid, long startId) {
        return send(custom(uid, "notification", Collections.singletonMap("start_id", startId), ""));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendCallTimeMessage(String uid, CallTimeInfo timeInfo, String name) {
        return send(custom(uid, "call", timeInfo, ""));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendGiveDollMessage(String uid, GiveDollInfo giveDollInfo, String typeTip) {
        return send(custom(uid, "give_doll", giveDollInfo, typeTip));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendEmoticonMessage(String uid, EmoticonInfo emojiItem, String typeTip,
            boolean isUpdate, boolean withTitle) {
        return send(custom(uid, emojiItem.isCustom() ? "emoticon_custom" : "emoticon", emojiItem, typeTip));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> resendEmoticonMessage(String uid, EmoticonInfo emojiItem, String typeTip,
            boolean isUpdate, boolean withTitle) {
        return sendEmoticonMessage(uid, emojiItem, typeTip, isUpdate, withTitle);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendCollaborationMessage(String uid, IMCollaborationInfo info,
            String typeTip, long collaborationId, boolean isUpdate) {
        return send(custom(uid, "collaboration", info, typeTip));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendDoudizhuMessage(String uid, IMDoudizhuInfo info, String typeTip) {
        return send(custom(uid, "doudizhu", info, typeTip));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendFightMessage(String uid, IMFightInfo info, String typeTip,
            long roomId, boolean isUpdate) {
        return send(custom(uid, "fight", info, typeTip));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendShareMessage(String uid, ShareInnerInfo info, boolean isUpdate) {
        return send(custom(uid, "share", info, ""));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendGiftMessage(String uid, GiftInfo giftInfo, String content, boolean isUpdate) {
        return send(custom(uid, "gift", giftInfo, content));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendMiniCardMessage(String uid, MiniCardInfo info, String typeTip) {
        return send(custom(uid, "mini_card", info, typeTip));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendRedEnvelopeMessage(String uid, RedEnvelopeIMInfo info) {
        return send(custom(uid, "red_envelope", info, ""));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendRedEnvelopeSnatchMessage(String uid, RedEnvelopeSnatchIMInfo info) {
        return send(custom(uid, "red_envelope_snatch", info, ""));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendRobotMessage(String uid, RobotItem robotItem) {
        return send(custom(uid, "robot", robotItem, ""));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendFileMessage(String uid, String filePath, String name,
            boolean isGroup) {
        return sendImageMessage(uid, filePath, name, isGroup, false);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendImageMessage(String uid, String path, String name, boolean isGroup,
            boolean isPCondition) {
        EMMessage message = EMMessage.createImageSendMessage(path, true, uid);
        message.setAttribute(KEY_TYPE, "image");
        if (isGroup) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        return send(message);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendVoice(String uid, String path, int length, String name,
            boolean isGroup, boolean isVoice) {
        EMMessage message = EMMessage.createVoiceSendMessage(path, length, uid);
        message.setAttribute(KEY_TYPE, "voice");
        if (isGroup) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        return send(message);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> resendFileMessage(String uid, String filePath, String extInfo,
            boolean isEmotionMessage) {
        return sendFileMessage(uid, filePath, extInfo, isEmotionMessage);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendVoiceMessage(String uid, String path, String name, boolean isUser,
            boolean isGroup) {
        EMMessage message = EMMessage.createVoiceSendMessage(path, 0, uid);
        message.setAttribute(KEY_TYPE, "voice");
        if (isGroup) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        return send(message);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendMediaMessage(String to, String name, boolean isGroup,
            boolean isPCondition, String path, String thumbnail, int duration) {
        EMMessage message = EMMessage.createVideoSendMessage(path, thumbnail, duration, to);
        message.setAttribute(KEY_TYPE, "video");
        if (isGroup) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        return send(message);
    }

    // ------------------------------------------------------------------ notices (command messages)

    @Override
    public void notifyGiftReceived(String uid, GiftInfo info) {
        sendQuietly(cmd(uid, "gift_combo", info));
    }

    /** Calls uid, the call info going with the call. */
    @Override
    public void notifyCallInfo(String uid, CallInfo callInfo) {
        addToBlacklist(uid, gson.toJson(callInfo));
    }

    @Override
    public void sendControlCommand(String uid, EMCtrlArgs controlArgs) {
        sendQuietly(cmd(uid, "control", controlArgs));
    }

    /** Keeps the peer's voice feed in the conversation. */
    @Override
    public void notifyFeedUpdate(String uid, FeedInfo feedInfo) {
        insertLocal(uid, "voice_feed", feedInfo, System.currentTimeMillis());
    }

    @Override
    public void notifyFeedNotice(String uid, FeedNoticeInfo feedNoticeInfo) {
        sendQuietly(cmd(uid, "feed_notice", feedNoticeInfo));
    }

    @Override
    public void notifyLatestNotice(String uid, LatestNoticeInfo info) {
        insertLocal(uid, "latest_notice", info, System.currentTimeMillis());
    }

    /** Accepts the fight: the peer gets the merged info (the "game_accept" command). */
    @Override
    public void updateFightResult(String uid, IMFightInfo info, boolean isGroup) {
        sendQuietly(cmd(uid, "game_accept", info));
    }

    @Override
    public void notifyFightResult(String uname, IMFightInfo fightInfo, boolean isGroup) {
        sendQuietly(cmd(uname, "game_result", fightInfo));
    }

    @Override
    public void notifyCollaborationInvite(String uid, CollaborationInviteInfo inviteInfo) {
        sendQuietly(cmd(uid, "collaboration_invite", inviteInfo));
    }

    /** Accepts the collaboration (the "collaboration_accept" command). */
    @Override
    public void notifyCollaborationResult(String uid, IMCollaborationInfo info, boolean isGroup) {
        sendQuietly(cmd(uid, "collaboration_accept", info));
    }

    // ------------------------------------------------------------------ groups

    @Override
    public Observable<EMGroup> fetchGroupInfo(String groupId, boolean fetchMembers) {
        return Observable.fromCallable(() -> groups().getGroupFromServer(groupId, fetchMembers)).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<EMGroup> getGroup(String groupId) {
        return Observable.fromCallable(() -> groups().getGroup(groupId));
    }

    @Override
    public Observable<List<EMGroup>> fetchGroups(boolean fetchMember) {
        return Observable.fromCallable(() -> groups().getJoinedGroupsFromServer()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<String>> getGroupIds() {
        // The groups whose messages are not pushed.
        return Observable.fromCallable(() -> EMClient.getInstance().pushManager().getNoPushGroups());
    }

    @Override
    public void fetchOnlineMemberCount(String uid, boolean fetchMembers) {
        group(() -> groups().getGroupFromServer(uid, fetchMembers));
    }

    @Override
    public void updateGroupInfo(String groupId, EaseMessageFactory info, boolean fetchMembers) {
        // A group invite/notice message: the mapper reads it from tz_data.
        sendQuietly(custom(groupId, "group_invite", info, info.text()));
    }

    @Override
    public void syncGroup(String groupId, EaseGroupUtils groupUtils) {
        // A group card message: the mapper reads it from tz_data.
        sendQuietly(custom(groupId, "group_card", groupUtils, ""));
    }

    @Override
    public void createGroup(String groupId, String source, List<EaseUser> members, GroupInfo groupInfo) {
        // The server has added the members already: the group and its conversation are taken in here.
        group(() -> groups().getGroupFromServer(groupId, true));
        conversation(groupId);
    }

    @Override
    public void joinGroup(String groupId) {
        // Drops the local conversation of a group this user is no longer in.
        removeConversation(groupId);
    }

    @Override
    public void dismissGroup(String uid) {
        // Unblocked: the conversation with uid is open again.
        conversation(uid);
    }

    @Override
    public void leaveGroup(String groupId, String notice) {
        saveNoticeAt(groupId, notice, System.currentTimeMillis());
    }

    /** Makes a voice call to uid with ext (JSON) going with it. */
    @Override
    public void addToBlacklist(String uid, String ext) {
        try {
            EMClient.getInstance().callManager().makeVoiceCall(uid, ext);
        } catch (EMServiceNotReadyException e) {
            timber.log.Timber.w(e);
        }
    }

    @Override
    public void removeFromBlacklist(String groupId) {
        group(() -> groups().joinGroup(groupId));
    }

    @Override
    public Observable<List<String>> getMemberIds(String groupId) {
        return Observable.fromCallable(() -> getMembers(groupId));
    }

    @Override
    public List<String> getMembers(String groupId) {
        EMGroup g = groups().getGroup(groupId);
        return g == null ? Collections.emptyList() : g.getMembers();
    }

    @Override
    public int getGroupMemberCount(String groupId) {
        EMGroup g = groups().getGroup(groupId);
        return g == null ? 0 : g.getMemberCount();
    }

    @Override
    public Observable<Boolean> isGroupOwner(String uid) {
        return Observable.fromCallable(() -> {
            EMGroup g = groups().getGroup(uid);
            return g != null && TextUtils.equals(g.getOwner(), EMClient.getInstance().getCurrentUser());
        });
    }

    @Override
    public Observable<Boolean> isGroupMember(String uid) {
        return Observable.fromCallable(() -> getMembers(uid).contains(EMClient.getInstance().getCurrentUser()));
    }

    @Override
    public void setGroupName(String groupId, String groupName) {
        renameGroup(groupId, groupName);
    }

    @Override
    public void renameGroup(String groupId, String name) {
        group(() -> groups().changeGroupName(groupId, name));
    }

    @Override
    public void updateGroupNotice(String uid, String action) {
        sendQuietly(cmd(uid, action, null));
    }

    @Override
    public void setGroupAdminFlag(String groupId, String uid, boolean flag) {
        setTopFlag(groupId, "admin_" + uid, flag);
    }

    @Override
    public void addGroupMembers(String groupId, String source, List<EaseUser> members) {
        // The server has changed the members already: the group is taken in again.
        group(() -> groups().getGroupFromServer(groupId, true));
    }

    @Override
    public void removeGroupMember(String groupId, String uname) {
        group(() -> groups().removeUserFromGroup(groupId, uname));
    }

    @Override
    public void removeMember(String uid, String name) {
        removeGroupMember(uid, name);
    }

    @Override
    public void setMuted(String groupId, String uname, boolean isMute) {
        group(() -> EMClient.getInstance().pushManager().updatePushServiceForGroup(Collections.singletonList(groupId), isMute));
    }

    @Override
    public Observable<Boolean> setMembersFlag(List<String> uids, boolean isBlock) {
        return Observable.fromCallable(() -> {
            EMClient.getInstance().pushManager().updatePushServiceForGroup(uids, isBlock);
            return true;
        });
    }

    @Override
    public void setMemberNickname(String uid, String tip) {
        saveNoticeAt(uid, tip, System.currentTimeMillis());
    }

    // ------------------------------------------------------------------ session, push and calls

    /**
     * Logs the signed-in user in to the IM server (user name = uid, password = the IM password of
     * the session).
     */
    @Override
    public void updateCallState(SuccessCallback callback, boolean isCallee) {
        EMClient.getInstance().login(String.valueOf(AppLike.selfUid()), AppLike.selfInfo().im_password(), new EMCallBack() {
            @Override
            public void onSuccess() {
                chat().loadAllConversations();
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** Incoming calls as (caller, call type), from the SDK's incoming call broadcast. */
    @Override
    public Observable<Pair<String, String>> getLoginInfo() {
        return Observable.create(emitter -> {
            PairBroadcastReceiver receiver = new PairBroadcastReceiver(this, result -> emitter.onNext((Pair<String, String>) result));
            context.registerReceiver(receiver, new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction()));
            emitter.setCancellation(() -> context.unregisterReceiver(receiver));
        }, Emitter.BackpressureMode.BUFFER);
    }

    /** Answers the incoming call. */
    @Override
    public void logout2() {
        try {
            EMClient.getInstance().callManager().answerCall();
        } catch (EMNoActiveCallException e) {
            timber.log.Timber.w(e);
        }
    }

    @Override
    public Observable<EMPushConfigs> getPushConfig() {
        return Observable.fromCallable(() -> EMClient.getInstance().pushManager().getPushConfigsFromServer())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void setPushEnabled(String uid) {
        group(() -> EMClient.getInstance().pushManager().updatePushServiceForGroup(Collections.singletonList(uid), false));
    }

    @Override
    public Observable<Pair<EMCallStateChangeListener.CallState, EMCallStateChangeListener.CallError>> getCallState() {
        return callStates.asObservable();
    }

    // ------------------------------------------------------------------ messages by id, listeners

    @Override
    public int getUnreadMsgCount(String conversationId) {
        EMConversation c = chat().getConversation(conversationId);
        return c == null ? 0 : c.getUnreadMsgCount();
    }

    @Override
    public Observable<Boolean> markListened(String messageId) {
        return Observable.fromCallable(() -> {
            EMMessage message = chat().getMessage(messageId);
            if (message == null) {
                return false;
            }
            message.setListened(true);
            return chat().updateMessage(message);
        });
    }

    private interface ListenerFactory {
        BaseMessageListener create(ChatListener listener);
    }

    /** Emits what the SDK listener made by factory lets through, until unsubscribed. */
    private static Observable<EMMessage> listen(ListenerFactory factory) {
        return Observable.create(emitter -> {
            boolean[] cancelled = {false};
            BaseMessageListener sdkListener = factory.create(new ChatListener() {
                @Override
                public boolean isCancelled() {
                    return cancelled[0];
                }

                @Override
                public void onMessage(EMMessage message) {
                    emitter.onNext(message);
                }
            });
            chat().addMessageListener(sdkListener);
            emitter.setCancellation(() -> {
                cancelled[0] = true;
                chat().removeMessageListener(sdkListener);
            });
        }, Emitter.BackpressureMode.BUFFER);
    }

    // ------------------------------------------------------------------ relations and games

    @Override
    public void sendFightCancel(String uid, String messageId, boolean isGroup) {
        sendQuietly(cmd(uid, "game_cancel", Collections.singletonMap("fight_msg_id", messageId)));
    }

    @Override
    public void sendCollaborationCancel(String uid, String messageId, boolean isGroup) {
        sendQuietly(cmd(uid, "collaboration_cancel", Collections.singletonMap("collaboration_msg_id", messageId)));
    }

    @Override
    public void expireGroupMessage(String groupId, String messageId) {
        sendFightCancel(groupId, messageId, true);
    }

    @Override
    public void notifyGroupFightResult(String groupId) {
        updateGroupNotice(groupId, "group_rank_update");
    }

    @Override
    public void updateFightRecord(String uid, String result) {
        putExt(uid, "fight_result", result);
    }

    @Override
    public void acceptInvite(String uid, long sessionId) {
        sendQuietly(cmd(uid, "collaboration_invitation_accept", Collections.singletonMap("session_id", sessionId)));
    }

    @Override
    public void rejectInvite(String uid, long sessionId) {
        sendQuietly(cmd(uid, "collaboration_invitation_reject", Collections.singletonMap("session_id", sessionId)));
    }

    @Override
    public void sendHeart(String uid) {
        updateGroupNotice(uid, "send_heart");
    }

    /** Sends the message with this id again. */
    @Override
    public void showTitle(String uid, String messageId) {
        EMMessage message = chat().getMessage(messageId);
        if (message != null) {
            sendQuietly(message);
        }
    }

    @Override
    public void showSubtitle(String uid, String messageId, boolean isGroup) {
        EMMessage message = chat().getMessage(messageId);
        if (message != null) {
            group(() -> chat().recallMessage(message));
        }
    }

    @Override
    public void showError(String uid, String messageId) {
        conversation(uid).removeMessage(messageId);
    }

    @Override
    public void hideRecording(String uid) {
        updateGroupNotice(uid, "recording_end");
    }

    @Override
    public void setFooterVisible(String uid, boolean visible) {
        setTopFlag(uid, "footer", visible);
    }

    // ------------------------------------------------------------------ calls

    // ------------------------------------------------------------------ command side effects (CmdMessageListener)

    /** Keeps a notice in the conversation with id at the given time. */
    void saveNoticeAt(String id, String text, long time) {
        insertLocal(id, "notice", Collections.singletonMap("text", text), time);
    }

    /** Keeps a message of the given kind in the conversation with id, as received at the given time. */
    private void insertLocal(String id, String type, Object data, long time) {
        EMConversation c = conversation(id);
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(""));
        message.setAttribute(KEY_TYPE, type);
        message.setAttribute(KEY_DATA, gson.toJson(data));
        message.setMsgTime(time);
        message.setUnread(false);
        if (c.isGroup()) {
            message.setChatType(EMMessage.ChatType.GroupChat);
            message.setTo(id);
        } else {
            message.setFrom(id);
            message.setTo(EMClient.getInstance().getCurrentUser());
        }
        c.insertMessage(message);
    }

    /** Writes a command's tz_data over the message it refers to, whose id it holds under idKey. */
    private void updateOrigin(EMMessage command, String idKey) {
        String data = command.getStringAttribute(KEY_DATA, "{}");
        Object id = gson.fromJson(data, HashMap.class).get(idKey);
        EMMessage origin = id == null ? null : chat().getMessage(String.valueOf(id));
        if (origin != null) {
            origin.setAttribute(KEY_DATA, data);
            chat().updateMessage(origin);
        }
    }

    private void refreshGroup(EMMessage message) {
        groupRepo.refreshGroupInfo(message.getTo()).subscribe(info -> eventBus.post(info), timber.log.Timber::w);
    }

    void handleGroupNameChanged(EMMessage message) {
        refreshGroup(message);
    }

    void handleGroupIconChanged(EMMessage message) {
        refreshGroup(message);
    }

    void handleGroupNewMembers(EMMessage message) {
        group(() -> groups().getGroupFromServer(message.getTo(), true));
        refreshGroup(message);
    }

    void handleGroupApplyNotice(EMMessage message) {
        GroupApplyInfo info = gson.fromJson(message.getStringAttribute(KEY_DATA, "{}"), GroupApplyInfo.class);
        FeedNoticeInfo notice = FeedNoticeInfo.create(info);
        feedNoticeRepo.put(notice);
        eventBus.post(notice);
    }

    void handleFeedNotice(EMMessage message) {
        FeedNoticeInfo notice = gson.fromJson(message.getStringAttribute(KEY_DATA, "{}"), FeedNoticeInfo.class);
        feedNoticeRepo.put(notice);
        eventBus.post(notice);
    }

    void saveFeedNew(EMMessage message) {
        eventBus.post(gson.fromJson(message.getStringAttribute(KEY_DATA, "{}"), FeedInfo.class));
    }

    void handleFightPlayed(EMMessage message) {
        updateOrigin(message, "fight_msg_id");
    }

    void handleFightResult(EMMessage message) {
        updateOrigin(message, "fight_msg_id");
    }

    void handleGameStatus(EMMessage message) {
        updateOrigin(message, "fight_msg_id");
    }

    void handleCollaborationUpdate(EMMessage message) {
        updateOrigin(message, "collaboration_msg_id");
    }

    void handleDoudizhuJoin(EMMessage message) {
        updateOrigin(message, "group_fight_msg_id");
    }

    void handleDoudizhuLeave(EMMessage message) {
        updateOrigin(message, "group_fight_msg_id");
    }

    void handleDoudizhuDecline(EMMessage message) {
        updateOrigin(message, "group_fight_msg_id");
    }

    void handleFollowEnd(EMMessage message) {
        followRepo.deleteLocalFollowing(Long.parseLong(message.getFrom())).subscribe(o -> { }, timber.log.Timber::w);
    }

    void onFriendAccepted(String uid) {
        friendRepo.checkFriendship(Long.parseLong(uid)).subscribe(friend -> { }, timber.log.Timber::w);
    }

    void refreshUserCard(String uid, String text) {
        userRepo.otherUserInfo(Long.parseLong(uid), true).subscribe(eventBus::post, timber.log.Timber::w);
    }
}
