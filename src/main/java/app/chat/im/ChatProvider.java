/*
 * Adapts the app's conversation interface to the IM SDK. Outgoing content is built by text, custom
 * or cmd, tagged with tz_type and a Gson-encoded tz_data, then handed either to send, which sets a
 * push title and reports the outcome as an Observable, or to sendQuietly, which sends with no
 * feedback. Conversation state beyond messages lives in each conversation's ext field, a JSON
 * object shared by the pin, active, admin and fight-result entries and parsed again by the
 * greeting split. Incoming messages, command messages, connection changes and incoming calls
 * become Observables that register an SDK listener or receiver on subscribe and remove it on
 * unsubscribe. The package-private methods at the end run the local side effects of received
 * command messages: they update stored invite messages or post events on the EventBus.
 */
package app.chat.im;

import android.content.Context;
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
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.tongzhuogame.international.ui.game_detail.model.GameRecord2;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.feed_notice.FeedNoticeRepo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.game.IMFightInfo;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.gift.GiftInfo;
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
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.Quote;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPushConfigs;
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

import rx.Emitter;
import rx.Observable;
import reactive.ChatListener;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The app's IM facade over the Easemob SDK. Every message carries its kind in the "tz_type"
 * attribute and its payload as JSON in "tz_data"; command messages carry an action. Incoming
 * messages, command messages and call states are republished as Observables.
 */
@Singleton
public class ChatProvider implements ConversationManager {

    /**
     * Attribute key under which most outgoing messages built here, and every local notice, name
     * their kind, such as text, gift or notice.
     */
    static final String KEY_TYPE = "tz_type";
    /**
     * Attribute key for the payload, normally a Gson JSON string; data() reads it back with "{}"
     * when it is missing, and sendTextMessageWithExtra stores its information string here as
     * given.
     */
    static final String KEY_DATA = "tz_data";
    /** The Integer sent with each message: 0 when it went out, else the SDK's error code. */
    static final int SENT = 0;

    final Resources resources;
    final NetUtils netUtils;
    /**
     * Receives the events produced by command side effects, group updates and latest notices; the
     * code here only posts to it.
     */
    final EventBus eventBus;
    /**
     * Encodes every tz_data payload and the ext-field maps, and decodes command payloads in the
     * handle methods.
     */
    final Gson gson;
    final Context context;
    final CommonApi commonApi;
    final SelfInfoApi selfInfoApi;
    final UserRepo userRepo;
    final GameInfoRepo gameInfoRepo;
    /**
     * Read together with followRepo, blocking, by isUnansweredStrangerChat.
     */
    final FriendRepo friendRepo;
    final FollowRepo followRepo;
    final GroupRepo groupRepo;
    /**
     * Stores feed notices that arrive as command messages (handleFeedNotice).
     */
    final FeedNoticeRepo feedNoticeRepo;

    /**
     * Hot stream of call state changes, fed by the listener registered in the constructor; a
     * subscriber sees only states that occur after it subscribes, and nothing is replayed.
     */
    private final PublishSubject<Pair<EMCallStateChangeListener.CallState, EMCallStateChangeListener.CallError>> callStates =
            PublishSubject.create();
    /**
     * Holds the conversation summary factories from the last registration;
     * registerAdapterFactories replaces the whole list each time.
     */
    private final List<ConversationSummary> adapterFactories = new ArrayList<>();
    private String draft;
    private boolean online;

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
        // Registered once for the life of this singleton, so getCallState needs no registration
        // per subscriber.
        EMClient.getInstance().callManager().addCallStateChangeListener(
                (state, error) -> callStates.onNext(Pair.create(state, error)));
    }

    // ------------------------------------------------------------------ helpers

    private static EMChatManager chat() {
        // Looked up on each call rather than cached, so every helper goes through the SDK's
        // current client instance.
        return EMClient.getInstance().chatManager();
    }

    private static EMGroupManager groups() {
        return EMClient.getInstance().groupManager();
    }

    /**
     * Answers from the locally cached groups only, so a group not yet loaded from the server
     * counts as a one-to-one chat here; this decides the type chosen by conversation, text and
     * cmd.
     */
    private static boolean isGroup(String id) {
        return groups().getGroup(id) != null;
    }

    /**
     * Passing true asks the SDK to create the conversation when it is missing, which is why
     * callers such as updateTimestamp and updateConversationExt use the result without a null
     * check.
     */
    private static EMConversation conversation(String id) {
        return chat().getConversation(id, isGroup(id) ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.Chat, true);
    }

    /**
     * Builds a text send message and switches it to group chat when the recipient is a cached
     * group; every custom message starts here.
     */
    private static EMMessage text(String to, String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, to);
        if (isGroup(to)) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        return message;
    }

    /** A message of the given kind with its payload, shown as text where the kind is unknown. */
    private EMMessage custom(String to, String type, Object data, String content) {
        // A null content becomes the empty string, which sendHeart relies on.
        EMMessage message = text(to, content == null ? "" : content);
        message.setAttribute(KEY_TYPE, type);
        if (data != null) {
            // With null data no tz_data attribute is set, and readers then fall back to their
            // default.
            message.setAttribute(KEY_DATA, gson.toJson(data));
        }
        return message;
    }

    /** A command message: an action and its payload, not kept in the conversation. */
    private EMMessage cmd(String to, String action, Object data) {
        // All cmd messages built here go out through sendQuietly, so unlike most custom ones they
        // get no push title and no status callback.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(action));
        message.setTo(to);
        if (isGroup(to)) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        if (data != null) {
            // The payload may be a bare value: acceptInvite stores a session id and
            // sendFightCancel a message id, each encoded as JSON, a number or a quoted string.
            message.setAttribute(KEY_DATA, gson.toJson(data));
        }
        return message;
    }

    /**
     * The push title the receiver's notification and banner show (ImNotificationManager.buildPushTitle
     * reads em_push_title from em_apns_ext): the sender's name, then the text if the message has one.
     */
    private static void setPushTitle(EMMessage message) {
        // Only text bodies contribute text; image, voice, video and command bodies give an empty
        // string, so the title is the sender's name alone. Example: the text hi from a sender
        // named N gives the title "N: hi".
        String text = message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
        String title = TextUtils.isEmpty(text) ? AppLike.selfName() : AppLike.selfName() + ": " + text;
        try {
            // The push extension is a JSONObject attribute holding the single key em_push_title; a
            // JSONException is only logged and leaves the message without a title.
            message.setAttribute("em_apns_ext", new org.json.JSONObject().put("em_push_title", title));
        } catch (org.json.JSONException e) {
            timber.log.Timber.w(e);
        }
    }

    /** Sends (with its push title) and emits the message with SENT, or with the error code, then completes. */
    private static Observable<Pair<Integer, EMMessage>> send(EMMessage message) {
        // The push title is set when send is called, not on subscribe, so it is fixed by the body
        // as it is at that moment.
        setPushTitle(message);
        // Nothing goes out until subscription, and each subscription installs a new status
        // callback and sends the message again; BUFFER holds the single pair until the subscriber
        // requests it.
        return Observable.create(emitter -> {
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    // Success and failure each emit one pair and complete; onError is never
                    // signalled, so callers compare the Integer with SENT to tell them apart.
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
            // Sending starts only after the callback is installed, so a result that comes back at
            // once cannot be missed.
            chat().sendMessage(message);
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Sends without a push title or a callback, so a failed send is never reported to the caller.
     */
    private static void sendQuietly(EMMessage message) {
        chat().sendMessage(message);
    }

    /**
     * Runs an SDK call that can throw HyphenateException and logs the exception instead of
     * rethrowing it; calls, push and group operations all use it, so each such failure stays
     * hidden from callers.
     */
    private static void group(GroupCall call) {
        try {
            call.run();
        } catch (HyphenateException e) {
            timber.log.Timber.w(e);
        }
    }

    /**
     * Lets lambdas that throw the checked HyphenateException be passed to group.
     */
    private interface GroupCall {
        void run() throws HyphenateException;
    }

    private static Observable<Map<String, EMConversation>> conversations() {
        // Copies the SDK's map on subscribe, so callers iterate a snapshot that later SDK changes
        // do not touch.
        return Observable.fromCallable(() -> (Map<String, EMConversation>) new HashMap<>(chat().getAllConversations()));
    }

    // ------------------------------------------------------------------ conversations

    @Override
    public Observable<Pair<Map<String, EMConversation>, Map<String, EMConversation>>> getAll() {
        // Splits one snapshot into ordinary chats and greetings; each conversation lands in
        // exactly one of the two maps, under its conversation id.
        return conversations().map(all -> {
            Map<String, EMConversation> chats = new HashMap<>();
            Map<String, EMConversation> greets = new HashMap<>();
            for (Map.Entry<String, EMConversation> e : all.entrySet()) {
                (isGreet(e.getValue()) ? greets : chats).put(e.getKey(), e.getValue());
            }
            return Pair.create(chats, greets);
        });
    }

    /**
     * A greeting: a conversation whose ext field (an ExtensionField) is in greet state one; one with
     * no ext field is decided by isUnansweredStrangerChat, as the chat list, the greet screen and the notices do.
     */
    private boolean isGreet(EMConversation conversation) {
        String ext = conversation.getExtField();
        if (TextUtils.isEmpty(ext)) {
            // An empty ext is decided by message history and relations, which blocks on the friend
            // and follow lookups for each such conversation.
            return isUnansweredStrangerChat(conversation);
        }
        // An ext field that is not a JSON object counts as a normal chat; a JSON one is a greeting
        // only when ExtensionField.isStateOne says so.
        return ext.startsWith("{") && ExtensionField.isStateOne(gson.fromJson(ext, ExtensionField.class));
    }

    @Override
    public Observable<Map<String, EMConversation>> getConversationsSnapshot() {
        return conversations();
    }

    /** The greetings (the folded conversations), which the greet screen lists. */
    @Override
    public Observable<Map<String, EMConversation>> getGreetConversations() {
        // Builds the full split and keeps only its second map, so it costs as much as getAll.
        return getAll().map(pair -> pair.second);
    }

    @Override
    public Observable<Map<String, EMConversation>> getAllConversations() {
        return conversations();
    }

    @Override
    public int getUnreadMessageCount() {
        // Unread count across all conversations, as the SDK keeps it.
        return chat().getUnreadMessageCount();
    }

    /** The IM connection as it changes: 0 on connect, else the SDK's error code of the disconnect. */
    @Override
    public Observable<Integer> getConnectionState() {
        return Observable.create(subscriber -> {
            // Each subscriber gets its own listener, whose results are cast to Integer before they
            // are emitted.
            ConnectionStateListener listener = new ConnectionStateListener(this, result -> subscriber.onNext((Integer) result));
            EMClient.getInstance().addConnectionListener(listener);
            // Unsubscribing removes the listener, so a stream that is no longer subscribed stops
            // receiving SDK callbacks.
            subscriber.add(rx.subscriptions.Subscriptions.create(() -> EMClient.getInstance().removeConnectionListener(listener)));
        });
    }

    @Override
    public Observable<EMConversation> findConversation(String id) {
        // Unlike conversation(), this lookup is not asked to create a conversation;
        // isConversationExist relies on it giving null for an unknown id.
        return Observable.fromCallable(() -> chat().getConversation(id));
    }

    @Override
    public Observable<Boolean> isConversationExist(String id) {
        return Observable.fromCallable(() -> chat().getConversation(id) != null);
    }

    @Override
    public void removeConversation(String id) {
        // The true flag also removes the conversation's stored messages.
        chat().deleteConversation(id, true);
    }

    @Override
    public void deleteConversations(List<EMConversation> list) {
        // Deletes one conversation at a time; an empty list does nothing.
        for (EMConversation c : list) {
            chat().deleteConversation(c.conversationId(), true);
        }
    }

    @Override
    public void markConversationRead(String id) {
        // A missing conversation is skipped rather than created, so marking read never makes an
        // empty conversation; clearUnread, markGroupRead, clearNotifications and the other read
        // methods all end here.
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
    public void setReadFlag(String uid, boolean isRead) {
        // Only marking read has an effect; false leaves the unread state as it is.
        if (isRead) {
            markConversationRead(uid);
        }
    }

    /** Refuses the incoming call. */
    @Override
    public void rejectCall() {
        // As with the other call-manager calls here, a failure is only logged by group.
        group(() -> EMClient.getInstance().callManager().rejectCall());
    }

    @Override
    public void clearHistory(String uid) {
        // Clears the messages but keeps the conversation and its ext field, unlike
        // removeConversation.
        EMConversation c = chat().getConversation(uid);
        if (c != null) {
            c.clearAllMessages();
        }
    }

    @Override
    public void clearMessages(String uid) {
        clearHistory(uid);
    }

    /** Ends the call going on. */
    @Override
    public void endCall() {
        group(() -> EMClient.getInstance().callManager().endCall());
    }

    @Override
    public void refreshConversation(String uid) {
        // Called only for its side effect: conversation() creates the conversation, with its type
        // taken from the group cache, when it does not exist yet.
        conversation(uid);
    }

    @Override
    public void syncConversation(String uid) {
        conversation(uid);
    }

    /**
     * Whether a conversation with no ext field is a greeting: a one-to-one chat not answered yet,
     * with someone who is neither a friend nor followed.
     */
    @Override
    public boolean isUnansweredStrangerChat(EMConversation conversation) {
        // Group conversations are never greetings, whatever their history.
        if (conversation == null || conversation.isGroup()) {
            return false;
        }
        // Any message this user sent ends the check, since an answered chat is not a greeting.
        // Example: three received messages and one reply give false.
        for (EMMessage message : conversation.getAllMessages()) {
            if (message.direct() == EMMessage.Direct.SEND) {
                return false;
            }
        }
        // The conversation id must be a numeric uid, since Long.parseLong throws otherwise; each
        // lookup blocks the calling thread until its repo gives a first value.
        long uid = Long.parseLong(conversation.conversationId());
        // Both checks must be false: a friend, or someone this user follows, never counts as a
        // greeting.
        return !friendRepo.checkFriendship(uid).toBlocking().first() && !followRepo.checkFollowing(uid).toBlocking().first();
    }

    @Override
    public void updateConversationExt(String uid, String ext) {
        // Replaces the whole ext field, dropping any flags that setConversationExtFlag or
        // updateFightRecord stored there.
        conversation(uid).setExtField(ext);
    }

    @Override
    public void pinConversation(String conversationId) {
        setConversationExtFlag(conversationId, "top", true);
    }

    @Override
    public void unpinConversation(String uid) {
        setConversationExtFlag(uid, "top", false);
    }

    /**
     * Keeps a flag in the conversation's ext field, a JSON object.
     */
    @Override
    public void setConversationExtFlag(String uid, String key, boolean value) {
        // Creates the conversation when needed, so flagging an unknown id makes an empty
        // conversation.
        EMConversation c = conversation(uid);
        // Reads the current ext as a JSON object and merges in one key, keeping the others.
        // Example: ext {"top":true} with key active and false becomes an object holding top true
        // and active false. A non-empty ext must be a JSON object for Gson to read it into a map.
        Map<String, Object> ext = TextUtils.isEmpty(c.getExtField()) ? new HashMap<>()
                : gson.fromJson(c.getExtField(), HashMap.class);
        ext.put(key, value);
        // Written back as JSON, which isGreet later parses as an ExtensionField.
        c.setExtField(gson.toJson(ext));
    }

    @Override
    public void setDraft(String drafts) {
        // Kept only in memory on this singleton; nothing here persists it.
        draft = drafts;
    }

    /** Mutes (pauses the voice of) the call going on, or lets it speak again. */
    @Override
    public void setCallMuted(boolean mute) {
        // Pausing voice transfer stops sending the local voice without ending the call; resume
        // undoes it.
        if (mute) {
            group(() -> EMClient.getInstance().callManager().pauseVoiceTransfer());
        } else {
            group(() -> EMClient.getInstance().callManager().resumeVoiceTransfer());
        }
    }

    @Override
    public void setActiveFlag(String uid, long time, boolean status) {
        // Stored in the conversation's ext under the key active, beside its other flags.
        setConversationExtFlag(uid, "active", status);
    }

    @Override
    public void setLastMessageLocalTime(String uid, long time) {
        updateTimestamp(uid, time);
    }

    @Override
    public void updateReadTime(String uid, long time) {
        markConversationRead(uid);
    }

    @Override
    public void updateTimestamp(String uid, long timestamp) {
        // Only the last message's local time is rewritten and saved; a conversation with no last
        // message is left alone.
        EMMessage last = conversation(uid).getLastMessage();
        if (last != null) {
            last.setLocalTime(timestamp);
            chat().updateMessage(last);
        }
    }

    @Override
    public void updatePushNickname(String uid, String remark, String source) {
        // Updates the push nickname of the signed-in account to remark; a server failure is only
        // logged.
        group(() -> EMClient.getInstance().pushManager().updatePushNickname(remark));
    }

    @Override
    public void clearNotifications(String uid) {
        markConversationRead(uid);
    }

    @Override
    public void registerAdapterFactories(List<ConversationSummary> factories) {
        // Clear then add, so the list always matches the last registration, and registering an
        // empty list empties it.
        adapterFactories.clear();
        adapterFactories.addAll(factories);
    }

    // ------------------------------------------------------------------ messages

    @Override
    public List<EMMessage> loadMessages(EMConversation conversation, String startId, int pagesize) {
        // Pages back from startId through the SDK's database and blocks the caller until the page
        // is read.
        return conversation.loadMoreMsgFromDB(startId, pagesize);
    }

    /**
     * A non-negative size loads that many of the latest messages from the database, because the
     * start id passed is null.
     */
    @Override
    public Observable<List<EMMessage>> loadMessagesPage(String uid, int pagesize) {
        // the callers reload with a page size of -1: the whole conversation
        return Observable.fromCallable(() -> pagesize < 0 ? conversation(uid).getAllMessages()
                : conversation(uid).loadMoreMsgFromDB(null, pagesize));
    }

    @Override
    public Observable<List<EMMessage>> loadMessagesBefore(String uid, String startId, int pageSize) {
        // Reads lazily on subscribe, paging back from startId.
        return Observable.fromCallable(() -> conversation(uid).loadMoreMsgFromDB(startId, pageSize));
    }

    @Override
    public Observable<List<EMMessage>> loadHistory(String uid) {
        // The same list that loadMessagesPage returns for a negative page size.
        return Observable.fromCallable(() -> conversation(uid).getAllMessages());
    }

    /** The messages that reach the chat manager while subscribed, passed on by the given listener. */
    private static Observable<EMMessage> listen(rx.functions.Func1<ChatListener, EMMessageListener> factory) {
        // Each subscription builds its own bridge and listener, so two subscribers register two
        // SDK listeners.
        return Observable.create(subscriber -> {
            EMMessageListener listener = factory.call(new ChatListener() {
                @Override
                public boolean isCancelled() {
                    // Lets the wrapping listener ask whether the subscriber is gone.
                    return subscriber.isUnsubscribed();
                }

                @Override
                public void onMessage(EMMessage message) {
                    subscriber.onNext(message);
                }
            });
            // The listener is added before the unsubscribe hook, which then removes exactly the
            // listener that was added.
            chat().addMessageListener(listener);
            subscriber.add(rx.subscriptions.Subscriptions.create(() -> chat().removeMessageListener(listener)));
        });
    }

    @Override
    public Observable<EMMessage> listenMessage() {
        // Passes null where observeConversationMessages passes a uid.
        return listen(listener -> new MessageReceivedListener(this, listener, null));
    }

    /** Command messages; with dispatch the provider's side effect of each runs first. */
    @Override
    public Observable<EMMessage> listenCmdMessage(boolean dispatch) {
        // dispatch is handed to CmdMessageListener together with the bridge that listen builds.
        return listen(listener -> new CmdMessageListener(this, listener, null, dispatch));
    }

    @Override
    public Observable<EMMessage> findMessage(String messageId) {
        return Observable.fromCallable(() -> chat().getMessage(messageId));
    }

    /** The messages of one conversation as they arrive. */
    @Override
    public Observable<EMMessage> observeConversationMessages(String uid) {
        return listen(listener -> new MessageReceivedListener(this, listener, uid));
    }

    /** The stored message with this id. */
    @Override
    public EMMessage getMessage(String messageId) {
        return chat().getMessage(messageId);
    }

    @Override
    public void deleteMessage(String messageId) {
        // The message is looked up first to learn its conversation id; an unknown id does nothing.
        EMMessage message = chat().getMessage(messageId);
        if (message != null) {
            chat().getConversation(message.conversationId()).removeMessage(messageId);
        }
    }

    @Override
    public void recallMessage(EMMessage message) {
        // A failed recall is only logged; the caller is not told.
        group(() -> chat().recallMessage(message));
    }

    /** Stores the changed message (its attributes) in its conversation. */
    @Override
    public boolean updateMessage(EMMessage message) {
        // Returns the SDK's result of the update.
        return chat().updateMessage(message);
    }

    /** The game result screen's rematch state (1 asked, 0 left) for the game messageId, told to the opponent uid. */
    @Override
    public void sendRematchState(String uid, String messageId, int status) {
        // Sent as a command, so it is not kept in the conversation; the payload carries this
        // user's uid, the game message id and the status, the same GameRecord2 shape that
        // handleGameStatus decodes.
        sendQuietly(cmd(uid, "rematch", new GameRecord2(AppLike.selfUid(), messageId, status)));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> resendFailedMessage(String usrId) {
        // Only the conversation's last message is considered.
        EMMessage last = conversation(usrId).getLastMessage();
        // Emits nothing and completes unless that message failed; otherwise the same message
        // object goes out again through send, which also resets its push title.
        return last == null || last.status() != EMMessage.Status.FAIL ? Observable.empty() : send(last);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendTextMessage(String uid, String content, String name, boolean isAnonymous) {
        // The content is stored as text, and the name and is_anonymous attributes travel with the
        // message.
        EMMessage message = custom(uid, "text", null, content);
        message.setAttribute("name", name);
        message.setAttribute("is_anonymous", isAnonymous);
        return send(message);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendTextMessageWithExtra(String uid, String content, int size,
            String information, boolean isFilterOn, boolean isBlackOn) {
        // When given, information becomes tz_data as a raw string, not Gson-encoded, so it must
        // already be the JSON the reader expects.
        EMMessage message = custom(uid, "text", null, content);
        if (information != null) {
            message.setAttribute(KEY_DATA, information);
        }
        return send(message);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> resendTextMessage(String uid, String content, String information) {
        return sendTextMessageWithExtra(uid, content, 0, information, false, false);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendMessageWithCallback(String toChatUsername, String content,
            String name, boolean isGroup, boolean isPCondition, Quote quote) {
        EMMessage message = custom(toChatUsername, "text", null, content);
        // The flag forces group chat even when the group is not cached yet, a case that text()
        // alone would miss.
        if (isGroup) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        if (quote != null) {
            // The quote goes into its own attribute as JSON, beside the tz_type text.
            message.setAttribute("quote", gson.toJson(quote));
        }
        return send(message);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendRedPacketMessage(String toChatUsername, String content,
            String messageType, boolean isForce) {
        // The caller's messageType becomes tz_type directly, with no payload.
        return send(custom(toChatUsername, messageType, null, content));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendNotificationMessage(String uid, long startId) {
        // The payload is a one-key map; for example, startId 42 gives tz_data {"start_id":42}.
        return send(custom(uid, "notification", Collections.singletonMap("start_id", startId), ""));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendCallTimeMessage(String uid, CallTimeInfo timeInfo, String name) {
        return send(custom(uid, "call", timeInfo, ""));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendGiveDollMessage(String uid, GiveDollInfo giveDollInfo, String typeTip) {
        // typeTip becomes the message's text, shown where the kind is unknown.
        return send(custom(uid, "give_doll", giveDollInfo, typeTip));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendEmoticonMessage(String uid, EmoticonInfo emojiItem, String typeTip,
            boolean isUpdate, boolean withTitle) {
        return send(custom(uid, "emoticon", emojiItem, typeTip));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> resendEmoticonMessage(String uid, EmoticonInfo emojiItem, String typeTip,
            boolean isUpdate, boolean withTitle) {
        // Builds and sends a new message rather than sending a stored one again.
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
    public Observable<Pair<Integer, EMMessage>> sendShareMessage(String uid, ShareInnerInfo info, boolean isGroup) {
        // the message kinds the message mapper shows shares as
        String type = info.isLive() ? "group_share_room" : info.isGroup() ? "group_share"
                : info.isWebActivity() ? "web_activity_share" : info.isPost() ? "post_share" : "web_game_share";
        // The checks run in order, so a share that is both live and a group gives
        // group_share_room, and one matching none of the four flags gives web_game_share.
        EMMessage message = custom(uid, type, info, "");
        if (isGroup) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        return send(message);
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
        // true asks the SDK to send the original image uncompressed, where sendImageMessage passes
        // false.
        EMMessage message = EMMessage.createImageSendMessage(filePath, true, uid);
        // Tagged image with no tz_data; this bypasses text(), so the chat type comes only from
        // isGroup.
        message.setAttribute(KEY_TYPE, "image");
        if (isGroup) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        return send(message);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> resendFileMessage(String uid, String filePath, String name,
            boolean isGroup) {
        return sendFileMessage(uid, filePath, name, isGroup);
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendVoiceMessage(String uid, String path, String name, boolean isUser,
            boolean isGroup) {
        // The voice length is passed as zero here, unlike sendVoice, which passes the recorded
        // length.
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
        // Tagged video; as with the other media senders, the chat type comes only from isGroup.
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
        // Tells uid about the received gift with a gift_received command carrying the gift info.
        sendQuietly(cmd(uid, "gift_received", info));
    }

    /** Places a voice call to uid; the call's ext carries the call info (its paid order). */
    @Override
    public void makeVoiceCall(String uid, CallInfo callInfo) {
        // The call's ext string is the Gson JSON of callInfo; a failure to place the call is only
        // logged.
        group(() -> EMClient.getInstance().callManager().makeVoiceCall(uid, gson.toJson(callInfo)));
    }

    @Override
    public void sendControlCommand(String uid, EMCtrlArgs controlArgs) {
        sendQuietly(cmd(uid, "control", controlArgs));
    }

    @Override
    public void notifyFeedUpdate(String uid, FeedInfo feedInfo) {
        sendQuietly(cmd(uid, "feed_new", feedInfo));
    }

    @Override
    public void notifyFeedNotice(String uid, FeedNoticeInfo feedNoticeInfo) {
        sendQuietly(cmd(uid, "feed_notice", feedNoticeInfo));
    }

    @Override
    public void notifyLatestNotice(String type, LatestNoticeInfo info) {
        // Does not touch the IM: the notice goes straight to local EventBus subscribers.
        eventBus.post(info);
    }

    @Override
    public void updateFightResult(String uid, IMFightInfo info, boolean isGroup) {
        // Sends the same game_result command as notifyFightResult.
        sendQuietly(cmd(uid, "game_result", info));
    }

    @Override
    public void notifyFightResult(String uname, IMFightInfo fightInfo, boolean isGroup) {
        sendQuietly(cmd(uname, "game_result", fightInfo));
    }

    @Override
    public void notifyCollaborationInvite(String uid, CollaborationInviteInfo inviteInfo) {
        sendQuietly(cmd(uid, "collaboration_invite", inviteInfo));
    }

    @Override
    public void notifyCollaborationResult(String uid, IMCollaborationInfo info, boolean isCreate) {
        // isCreate picks the collaboration_create or the collaboration_cancel action, with the
        // same payload either way.
        sendQuietly(cmd(uid, isCreate ? "collaboration_create" : "collaboration_cancel", info));
    }

    // ------------------------------------------------------------------ groups

    @Override
    public Observable<EMGroup> fetchGroupInfo(String groupId, boolean fetchMembers) {
        // the group as the signed-in user is in it; null when not a member (callers then offer joining)
        return Observable.fromCallable(() -> {
            // Refreshes the cache from the server first, then reads the cached copy; a server
            // error reaches the subscriber as onError.
            groups().getGroupFromServer(groupId, fetchMembers);
            return groups().getGroup(groupId);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<EMGroup> getGroup(String groupId) {
        // Reads the cache only, with no server call, and may emit null for an unknown group.
        return Observable.fromCallable(() -> groups().getGroup(groupId));
    }

    @Override
    public Observable<List<EMGroup>> fetchGroups(boolean fetchMember) {
        // Blocking server fetch, moved to the IO scheduler.
        return Observable.fromCallable(() -> groups().getJoinedGroupsFromServer()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<String>> getGroupIds() {
        return Observable.fromCallable(() -> {
            List<String> ids = new ArrayList<>();
            // Ids of the locally cached groups only.
            for (EMGroup g : groups().getAllGroups()) {
                ids.add(g.getGroupId());
            }
            return ids;
        });
    }

    @Override
    public void fetchGroupFromServer(String groupId, boolean fetchMembers) {
        // The same refresh as fetchGroupInfo but fire and forget: it blocks the calling thread and
        // only logs errors.
        group(() -> groups().getGroupFromServer(groupId, fetchMembers));
    }

    @Override
    public void updateGroupInfo(String uid, EaseMessageFactory info, boolean fetchMembers) {
        group(() -> groups().getGroupFromServer(uid, fetchMembers));
    }

    @Override
    public void syncGroup(String groupId, EaseGroupUtils groupUtils) {
        group(() -> groups().getGroupFromServer(groupId, true));
    }

    /**
     * Called with the IM group id once the server has put us into that group (joined, invited,
     * accepted): loads the group and opens its conversation here, for the notices that follow.
     */
    @Override
    public void openGroupConversation(String groupId, String source, List<EaseUser> members, GroupInfo groupInfo) {
        group(() -> {
            // Both steps share one group() call, so when the server fetch throws, the conversation
            // is not opened.
            groups().getGroupFromServer(groupId);
            // Opened with the group type given explicitly rather than through conversation(),
            // which takes the type from the cache.
            chat().getConversation(groupId, EMConversation.EMConversationType.GroupChat, true);
        });
    }

    /** Deletes the local conversation (a group left, a greeting deleted, a peer that is gone). */
    @Override
    public void deleteLocalConversation(String groupId) {
        // The same deletion as removeConversation, messages included.
        chat().deleteConversation(groupId, true);
    }

    @Override
    public void dismissGroup(String groupId) {
        // A server refusal is only logged.
        group(() -> groups().destroyGroup(groupId));
    }

    /** Called with the IM group id and a notice text (such as "you joined"): keeps the notice in the group's conversation. */
    @Override
    public void saveGroupNotice(String groupId, String text) {
        // The notice runs from this user into the group and is saved locally without sending, so
        // other members never receive it.
        EMMessage notice = notice(String.valueOf(AppLike.selfUid()), groupId, text);
        // Set by hand, because notice() builds a one-to-one message.
        notice.setChatType(EMMessage.ChatType.GroupChat);
        chat().saveMessage(notice);
    }

    /** Called by a game with voice: places the voice call to uid, its ext marking it as the game's own call. */
    @Override
    public void makeGameVoiceCall(String uid, String ext) {
        // Unlike makeVoiceCall, the ext is passed as given, not Gson-encoded.
        group(() -> EMClient.getInstance().callManager().makeVoiceCall(uid, ext));
    }

    @Override
    public void joinGroup(String groupId) {
        group(() -> groups().joinGroup(groupId));
    }

    @Override
    public Observable<List<String>> getMemberIds(String groupId) {
        // Wraps the cached member list; there is no server fetch.
        return Observable.fromCallable(() -> getMembers(groupId));
    }

    @Override
    public List<String> getMembers(String groupId) {
        EMGroup g = groups().getGroup(groupId);
        // A group that is not cached gives an empty list.
        return g == null ? Collections.emptyList() : g.getMembers();
    }

    @Override
    public int getGroupMemberCount(String groupId) {
        EMGroup g = groups().getGroup(groupId);
        // Zero when the group is not cached.
        return g == null ? 0 : g.getMemberCount();
    }

    @Override
    public Observable<Boolean> isGroupOwner(String uid) {
        return Observable.fromCallable(() -> {
            EMGroup g = groups().getGroup(uid);
            // The owner is compared with the IM user now logged in; a group that is not cached
            // gives false.
            return g != null && TextUtils.equals(g.getOwner(), EMClient.getInstance().getCurrentUser());
        });
    }

    @Override
    /** Clears the conversation's messages (the chat settings' clear). */
    public Observable<Boolean> clearChatHistory(String uid) {
        return Observable.fromCallable(() -> {
            // Emits true in every case; a missing conversation is simply skipped.
            clearHistory(uid);
            return true;
        });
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
    /** Tells the peer of a relation change ("block", "cancel_following", "remove_follower") by a command. */
    public void sendRelationCommand(String uid, String action) {
        sendQuietly(cmd(uid, action, null));
    }

    @Override
    public void setGroupAdminFlag(String groupId, String uid, boolean flag) {
        // Admin flags live in the group conversation's ext under admin_ plus the uid, for example
        // admin_42 for uid 42.
        setConversationExtFlag(groupId, "admin_" + uid, flag);
    }

    @Override
    public void addGroupMembers(String groupId, String uname, List<EaseUser> members) {
        // Member uids become the string user names the IM uses.
        String[] names = new String[members.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(members.get(i).uid());
        }
        // the owner's removal of members (GroupManagerPresenterImpl) takes them out of the IM group
        if ("owner_removed".equals(uname)) {
            // Each member is removed in its own group() call, so one failure does not stop the
            // rest; three members mean three server calls.
            for (String name : names) {
                removeGroupMember(groupId, name);
            }
            return;
        }
        // Otherwise all members are added in a single server call.
        group(() -> groups().addUsersToGroup(groupId, names));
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
        // Sends isMute to the server as the push setting of that single group.
        group(() -> EMClient.getInstance().pushManager().updatePushServiceForGroup(Collections.singletonList(groupId), isMute));
    }

    @Override
    public Observable<Boolean> setGroupPushBlocked(List<String> groupIds, boolean isBlock) {
        // Emits true once the server call returns; a HyphenateException becomes onError here,
        // unlike the calls wrapped by group().
        return Observable.fromCallable(() -> {
            EMClient.getInstance().pushManager().updatePushServiceForGroup(groupIds, isBlock);
            return true;
        });
    }

    /** Keeps a local notice (a tip, an auto-reply) in the conversation, as from its peer. */
    public void saveNotice(String uid, String text) {
        // Stamped with the current time; saveNoticeAt lets callers choose the time.
        saveNoticeAt(uid, text, System.currentTimeMillis());
    }

    // ------------------------------------------------------------------ session, push and calls

    /**
     * Logs the signed-in user in to the IM server (user name = uid, password = the IM password of
     * the session).
     */
    @Override
    public void login(SuccessCallback callback, boolean isCallee) {
        // The uid and IM password come from the app's stored session, so this needs a signed-in
        // user.
        EMClient.getInstance().login(String.valueOf(AppLike.selfUid()), AppLike.selfInfo().im_password(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // Conversations are loaded into memory before the callback runs, so code reading
                // conversations in onSuccess sees the stored ones.
                chat().loadAllConversations();
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                // The callback gets the error text but not the code.
                callback.onError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** Incoming calls as they arrive: (caller, call type) from the IM's incoming-call broadcast. */
    @Override
    @SuppressWarnings("unchecked")
    public Observable<Pair<String, String>> observeIncomingCalls() {
        return Observable.create(subscriber -> {
            // Each subscription registers its own receiver for the call manager's incoming-call
            // action and unregisters it on unsubscribe.
            PairBroadcastReceiver receiver = new PairBroadcastReceiver(this,
                    result -> subscriber.onNext((Pair<String, String>) result));
            context.registerReceiver(receiver,
                    new android.content.IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction()));
            subscriber.add(rx.subscriptions.Subscriptions.create(() -> context.unregisterReceiver(receiver)));
        });
    }

    /** Answers the incoming call. */
    @Override
    public void answerCall() {
        group(() -> EMClient.getInstance().callManager().answerCall());
    }

    @Override
    public Observable<EMPushConfigs> getPushConfig() {
        // Blocking server read on the IO scheduler; errors arrive as onError.
        return Observable.fromCallable(() -> EMClient.getInstance().pushManager().getPushConfigsFromServer())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void setPushEnabled(String uid) {
        // The same group push call as setMuted, with false, for the id passed.
        group(() -> EMClient.getInstance().pushManager().updatePushServiceForGroup(Collections.singletonList(uid), false));
    }

    @Override
    public Observable<Pair<EMCallStateChangeListener.CallState, EMCallStateChangeListener.CallError>> getCallState() {
        // Hides the subject, so callers cannot push states into it themselves.
        return callStates.asObservable();
    }

    // ------------------------------------------------------------------ media, invites and message state

    @Override
    public int getUnreadMsgCount(String conversationId) {
        // Creates the conversation when it is missing, instead of failing on an unknown id.
        return conversation(conversationId).getUnreadMsgCount();
    }

    @Override
    public Observable<Boolean> markListened(String messageId) {
        return Observable.fromCallable(() -> {
            EMMessage message = chat().getMessage(messageId);
            // False when no stored message has this id; otherwise the SDK's result of saving the
            // listened flag.
            if (message == null) {
                return false;
            }
            message.setListened(true);
            return chat().updateMessage(message);
        });
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendImageMessage(String uid, String path, String name, boolean isGroup,
            boolean isPCondition) {
        // false lets the SDK compress the image; unlike sendFileMessage, no tz_type is set, only
        // name and is_pic_condition.
        EMMessage message = EMMessage.createImageSendMessage(path, false, uid);
        if (isGroup) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        message.setAttribute("name", name);
        message.setAttribute("is_pic_condition", isPCondition);
        return send(message);
    }

    /** A flash image (snap_image): the uploaded picture's URL, which the message mapper reads as a FlashImageInfo. */
    @Override
    public Observable<Pair<Integer, EMMessage>> sendFlashImageMessage(String uid, String imageUrl) {
        return send(custom(uid, "snap_image", Collections.singletonMap("image_url", imageUrl), ""));
    }

    @Override
    public Observable<Pair<Integer, EMMessage>> sendVoice(String uid, String path, int length, String name, boolean isGroup,
            boolean isVoice) {
        EMMessage message = EMMessage.createVoiceSendMessage(path, length, uid);
        if (isGroup) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        message.setAttribute("name", name);
        // isVoice picks the kind: voice when true, voice_feed otherwise.
        message.setAttribute(KEY_TYPE, isVoice ? "voice" : "voice_feed");
        return send(message);
    }

    @Override
    public void sendFightCancel(String uid, String messageId, boolean isGroup) {
        // The payload is only the message id, encoded as a JSON string.
        sendQuietly(cmd(uid, "game_cancel", messageId));
    }

    @Override
    public void sendCollaborationCancel(String uid, String messageId, boolean isGroup) {
        sendQuietly(cmd(uid, "collaboration_cancel", messageId));
    }

    /** Marks the game invite message of the group as expired, kept with the message. */
    @Override
    public void expireGroupMessage(String groupId, String messageId) {
        // false leaves the read state unchanged during the lookup; an id not found in the
        // conversation does nothing.
        EMMessage message = conversation(groupId).getMessage(messageId, false);
        if (message != null) {
            message.setAttribute("expired", true);
            // Saved so that the expired attribute is kept with the stored message.
            chat().updateMessage(message);
        }
    }

    @Override
    public void notifyGroupFightResult(String groupId) {
        // No payload, so data() on this message yields "{}".
        sendQuietly(cmd(groupId, "game_result", null));
    }

    /** Keeps the last fight result ("win", "lose" or "draw") with the conversation. */
    @Override
    public void updateFightRecord(String uid, String result) {
        EMConversation c = conversation(uid);
        String old = c.getExtField();
        // Unlike setConversationExtFlag, an ext that is not a JSON object is discarded. Example:
        // ext abc with result win becomes {"fight_result":"win"}.
        Map<String, Object> ext = TextUtils.isEmpty(old) || !old.startsWith("{") ? new HashMap<>()
                : gson.fromJson(old, HashMap.class);
        ext.put("fight_result", result);
        c.setExtField(gson.toJson(ext));
    }

    @Override
    public void acceptInvite(String uid, long sessionId) {
        // The session id travels as a bare JSON number in tz_data.
        sendQuietly(cmd(uid, "game_accept", sessionId));
    }

    @Override
    public void rejectInvite(String uid, long sessionId) {
        sendQuietly(cmd(uid, "game_reject", sessionId));
    }

    @Override
    public void sendHeart(String uid) {
        // A custom message with empty text, tz_type heart and no payload, sent without a push
        // title or a status report.
        sendQuietly(custom(uid, "heart", null, null));
    }

    /** Sends the stored message again. */
    @Override
    public void resendMessage(String uid, String messageId) {
        // Looked up without marking read; the stored message goes out again with no result
        // reported.
        EMMessage message = conversation(uid).getMessage(messageId, false);
        if (message != null) {
            sendQuietly(message);
        }
    }

    /** Recalls the sent message. */
    @Override
    public void recallMessage(String uid, String messageId, boolean isGroup) {
        // A message not found in the conversation is ignored.
        EMMessage message = conversation(uid).getMessage(messageId, false);
        if (message != null) {
            recallMessage(message);
        }
    }

    /** Removes the message from the conversation. */
    @Override
    public void removeMessage(String uid, String messageId) {
        conversation(uid).removeMessage(messageId);
    }

    @Override
    public void markAllMessagesRead(String uid) {
        markConversationRead(uid);
    }

    @Override
    public void setConversationRead(String uid, boolean isRead) {
        setReadFlag(uid, isRead);
    }

    // ------------------------------------------------------------------ command side effects (CmdMessageListener)

    private String data(EMMessage message) {
        // A missing payload reads as "{}", so Gson yields an object with default fields rather
        // than null.
        return message.getStringAttribute(KEY_DATA, "{}");
    }

    /** Stores the updated payload on the invite message it belongs to. */
    private void updateStoredData(String messageId, Object info) {
        // A null id, or one with no locally stored message, leaves nothing to update, and the
        // payload is dropped.
        EMMessage stored = messageId == null ? null : chat().getMessage(messageId);
        if (stored != null) {
            // Replaces the stored payload as a whole with the new one.
            stored.setAttribute(KEY_DATA, gson.toJson(info));
            chat().updateMessage(stored);
        }
    }

    void handleGroupNameChanged(EMMessage message) {
        String groupId = message.conversationId();
        // Reads the new name from the server; if the fetch throws, nothing is posted.
        group(() -> eventBus.post(GroupUpdateEvent.createWithName(groupId, groups().getGroupFromServer(groupId).getGroupName())));
    }

    void handleGroupIconChanged(EMMessage message) {
        // The payload string is posted as given, as the new description.
        eventBus.post(GroupUpdateEvent.createDescriptionUpdate(message.conversationId(), data(message)));
    }

    void handleGroupNewMembers(EMMessage message) {
        // The member refresh runs first so that listeners of the event read the new members; the
        // event is posted even when the refresh failed, since group() only logs.
        group(() -> groups().getGroupFromServer(message.conversationId(), true));
        eventBus.post(GroupUpdateEvent.createMembersUpdate(message.conversationId()));
    }

    void handleGroupApplyNotice(EMMessage message) {
        // The notice time is the message's time, converted by DateTimeUtils.
        eventBus.post(GroupUpdateEvent.createNoticeUpdate(message.conversationId(), data(message),
                DateTimeUtils.fromMillis(message.getMsgTime())));
    }

    void handleFightPlayed(EMMessage message) {
        IMFightInfo info = gson.fromJson(data(message), IMFightInfo.class);
        // Stores the played state on the original fight invite, found by fight_msg_id.
        updateStoredData(info.fight_msg_id(), IMFightInfo.updatePlayed(info));
    }

    void handleFightResult(EMMessage message) {
        IMFightInfo info = gson.fromJson(data(message), IMFightInfo.class);
        // The received result replaces the invite's stored payload as it arrived.
        updateStoredData(info.fight_msg_id(), info);
    }

    void handleGameStatus(EMMessage message) {
        eventBus.post(gson.fromJson(data(message), GameRecord2.class));
    }

    void handleCollaborationUpdate(EMMessage message) {
        IMCollaborationInfo info = gson.fromJson(data(message), IMCollaborationInfo.class);
        updateStoredData(info.collaboration_msg_id(), info);
    }

    void handleDoudizhuJoin(EMMessage message) {
        IMDoudizhuInfo info = gson.fromJson(data(message), IMDoudizhuInfo.class);
        // Join and leave share this path: the received info replaces the stored invite payload.
        updateStoredData(info.group_fight_msg_id(), info);
    }

    void handleDoudizhuLeave(EMMessage message) {
        handleDoudizhuJoin(message);
    }

    void handleDoudizhuDecline(EMMessage message) {
        IMDoudizhuInfo info = gson.fromJson(data(message), IMDoudizhuInfo.class);
        // Decline stores the ended form of the info, made by IMDoudizhuInfo.updateEnd.
        updateStoredData(info.group_fight_msg_id(), IMDoudizhuInfo.updateEnd(info));
    }

    void handleFollowEnd(EMMessage message) {
        // The sender's id must be a numeric uid for Long.parseLong.
        eventBus.post(new RelationshipOptions.EventId(Long.parseLong(message.getFrom())));
    }

    void onFriendAccepted(String uid) {
        // Refreshes the accepted friend's card, passing no notice text.
        refreshUserCard(uid, null);
    }

    void saveFeedNew(EMMessage message) {
        eventBus.post(gson.fromJson(data(message), FeedInfo.class));
    }

    void handleFeedNotice(EMMessage message) {
        // Feed notices are stored in the repo instead of being posted on the EventBus, as feed_new
        // payloads are.
        feedNoticeRepo.put(gson.fromJson(data(message), FeedNoticeInfo.class));
    }

    /** Loads the user again from the server, which refreshes the stored card. */
    void refreshUserCard(String uid, String text) {
        // The loaded user is posted on the EventBus; an error is only logged.
        userRepo.otherUserInfo(Long.parseLong(uid), true)
                .subscribe(user -> eventBus.post(user), timber.log.Timber::w);
    }

    /** Keeps a local notice from uid in the conversation, at the given time. */
    void saveNoticeAt(String uid, String text, long time) {
        EMMessage notice = notice(uid, String.valueOf(AppLike.selfUid()), text);
        // The time set here places the notice at that moment among the conversation's messages.
        notice.setMsgTime(time);
        chat().saveMessage(notice);
    }

    /** A local notice with its text, in its body and in its tz_data, where the message mapper reads it (NoticeBody). */
    private EMMessage notice(String from, String to, String text) {
        // Built as a received message so it shows as coming from its sender; saveMessage stores it
        // without sending.
        EMMessage notice = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        notice.addBody(new EMTextMessageBody(text));
        notice.setFrom(from);
        notice.setTo(to);
        notice.setAttribute(KEY_TYPE, "notice");
        notice.setAttribute(KEY_DATA, gson.toJson(Collections.singletonMap("text", text)));
        return notice;
    }
}
