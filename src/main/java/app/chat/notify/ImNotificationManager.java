/*
 * Turns incoming IM traffic into user-facing notifications. startListening creates a
 * CompositeSubscription and subscribes to the message, command-message, call-state and connection
 * streams of the ConversationManager. It also registers on the EventBus and adds a group-change
 * listener; stopListening undoes these. Each chat message goes through dispatchMessage, which
 * drops opted-out messages and messages from muted groups, builds a title from the push extension,
 * and then shows either a system notification while the app is in the background or an
 * InnerAppNotifyEvent on the EventBus for fight or collaboration chats in the foreground.
 * noPushGroupIds holds the shared mute state and is refreshed on start, on reconnect and on
 * NoPushGroupEvent.
 */
package app.chat.notify;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMCallSession;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.push.EMPushConfig;
import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.game.IMFightInfo;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.push.incall.PushSettings;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingActivity;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.placeholder.CallIncomingPlaceholder;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.NoPushGroupEvent;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationState;
import com.dalvebex.tongzhuogame.international.ui.notify.InnerAppNotifyEvent;
import com.dalvebex.tongzhuogame.international.utils.ForegroundChecker;
import com.dalvebex.tongzhuogame.international.utils.NotificationHelper;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.FightCountDownDialog;

import app.chat.im.ExtensionField;
import app.chat.im.GroupChangeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@Singleton
public class ImNotificationManager {

    private final Context context;
    private final ConversationManager chatRepo;
    private final GroupRepo groupRepo;
    private final SelfInfoApi selfInfoApi;
    private final Gson gson;
    /**
     * Used to format the notification titles and the in-app notice texts.
     */
    private Resources resources;
    private final EventBus eventBus;
    private UserRepo userRepo;
    /**
     * Null until startListening and set back to null by stopListening; the group-list loaders do
     * nothing while it is null or unsubscribed.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Only read by groupListener, which skips cleanup when the removed group's id equals this
     * value.
     */
    private String currentUsername;
    /**
     * Ids of groups whose messages raise no notification, except group notices; loadNoPushGroups
     * replaces the whole list on each load.
     */
    private List<String> noPushGroupIds = new ArrayList<>();

    /**
     * When the user is removed from a group, deletes the local conversation and posts a muted
     * ConversationState for that group plus StateHolder.ofActive on the EventBus.
     */
    private GroupChangeAdapter groupListener = new GroupChangeAdapter() {
        @Override
        public void onUserRemoved(String groupId, String groupName) {
            super.onUserRemoved(groupId, groupName);

            if (!TextUtils.equals(currentUsername, groupId)) {
                chatRepo.deleteLocalConversation(groupId);
                ConversationState state = new ConversationState(groupId);
                state.setMuted(true);
                eventBus.post(state);
                eventBus.post(StateHolder.ofActive());
            }
        }
    };

    /**
     * Only stores the dependencies; nothing is subscribed or registered until startListening runs.
     */
    @Inject
    ImNotificationManager(Context context, ConversationManager chatRepo, EventBus eventBus,
                          UserRepo userRepo, Resources resources, Gson gson
            , SelfInfoApi selfInfoApi, GroupRepo groupRepo) {
        this.context = context;
        this.chatRepo = chatRepo;
        this.eventBus = eventBus;
        this.userRepo = userRepo;
        this.resources = resources;
        this.gson = gson;
        this.selfInfoApi = selfInfoApi;
        this.groupRepo = groupRepo;
    }

    /**
     * Entry point for each message from chatRepo.listenMessage: it first applies the per-type
     * suppression rules and then routes to the chat or group path, but only when a non-empty title
     * could be built.
     */
    private void dispatchMessage(EMMessage message) {
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            // A one-to-one message whose em_ignore_notification attribute is true yields nothing
            // at all.
            if (message.getBooleanAttribute("em_ignore_notification", false)) {
                return;
            }
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            boolean isGroupNotice = false;
            // Only text messages can be group notices; tz_type defaults to "text", so a message
            // without the attribute is never a notice.
            if (message.getType() == EMMessage.Type.TXT) {
                isGroupNotice = TextUtils.equals("group_notice", message.getStringAttribute("tz_type", "text"));
            }
            // Muted groups still get their group notices pushed
            if (noPushGroupIds.contains(message.getTo()) && !isGroupNotice) {
                return;
            }
        }
        // An empty title means the push extension was missing or unreadable, and the message is
        // then dropped silently.
        String title = buildPushTitle(message);
        if (!TextUtils.isEmpty(title)) {
            if (message.getChatType() == EMMessage.ChatType.Chat) {
                showChatNotification(message, title);
            } else {
                showGroupNotification(message, title);
            }
        }
    }

    /**
     * Returns true only when there is a current call session whose ext string parses as JSON and
     * has a non-null game_auto_call key; no session, empty ext or unparsable ext all give false.
     */
    private boolean isGameAutoCall() {
        EMCallSession session = EMClient.getInstance().callManager().getCurrentCallSession();
        if (session != null) {
            String ext = session.getExt();
            if (!TextUtils.isEmpty(ext)) {
                JSONObject jObj = null;
                try {
                    jObj = new JSONObject(ext);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jObj != null) {
                    if (!jObj.isNull("game_auto_call")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs after a reconnect: it fetches the push config first and reloads the group mute list
     * from doOnNext, so the reload follows the config fetch; the emitted values themselves are
     * discarded.
     */
    private void loadNoPushGroupsOnConnect() {
        if (mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.add(chatRepo.getPushConfig()
                    .doOnNext(pushConfigs -> loadNoPushGroups())
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
        }
    }

    /**
     * Received only while the instance is registered on the EventBus, that is, between
     * startListening and stopListening.
     */
    @Subscribe
    public void onNoPushGroupEvent(NoPushGroupEvent event) {
        loadNoPushGroups();
    }

    /**
     * Takes em_push_title from the em_apns_ext JSON attribute, rewrites it for some gift messages
     * and prefixes an unread count. For example, with 3 unread messages and the title "Ann: hi",
     * the result is im_notice_formatter(3, "Ann: hi"); with 1 unread the title is returned
     * unchanged.
     */
    private String buildPushTitle(EMMessage message) {
        try {
            JSONObject pushJson = message.getJSONObjectAttribute("em_apns_ext");
            if (pushJson != null) {
                String pushTitle = pushJson.getString("em_push_title");
                if (message.getChatType() == EMMessage.ChatType.GroupChat && message.getType() == EMMessage.Type.TXT
                        && message.getStringAttribute("tz_type", "text").equals("gift")) {
                    GiftInfo giftInfo = gson.fromJson(message.getStringAttribute("tz_data", "{}"), new TypeToken<GiftInfo>() {
                    }.getType());
                    // A gift sent to someone else: reformat the title without its last six characters
                    if (giftInfo.to_uid() != null && !AppLike.isMyself(giftInfo.to_uid())) {
                        // For example, a 20-character title passes its first 14 characters into
                        // gift_group_message_notification_formatter.
                        pushTitle = resources.getString(R.string.gift_group_message_notification_formatter, pushTitle.substring(0, pushTitle.length() - 6));
                    }
                }

                // Blocks the calling thread until the conversation lookup emits.
                EMConversation conversation = chatRepo.findConversation(message.conversationId()).toBlocking().first();
                int unreadCount = conversation.getUnreadMsgCount();
                if (unreadCount > 1) {
                    pushTitle = resources.getString(R.string.im_notice_formatter, unreadCount, pushTitle);
                }
                return pushTitle;
            }
        } catch (HyphenateException | JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Loads the current id list from chatRepo.getGroupIds and stores it as the mute list.
     */
    private void loadNoPushGroups() {
        if (mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.add(chatRepo.getGroupIds()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(groupInfos -> {
                        // The list is cleared before adding, so a group missing from the new
                        // result stops being muted; a null result leaves the list empty.
                        noPushGroupIds.clear();
                        if (groupInfos != null) {
                            noPushGroupIds.addAll(groupInfos);
                        }
                    }, RxUtils.IgnoreErrorProcessor));
        }
    }

    public void setCurrentUsername(String username) {
        currentUsername = username;
    }

    /**
     * mSubscriptions must be created before the adds below and before loadNoPushGroups, which
     * returns early while it is null.
     */
    public void startListening() {
        EMPushConfig.Builder builder = new EMPushConfig.Builder(context);
        builder.enableFCM("YOUR_FCM_SENDER_ID");
        EMOptions options = new EMOptions();
        options.setPushConfig(builder.build());

        mSubscriptions = new CompositeSubscription();

        mSubscriptions.add(chatRepo.listenMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dispatchMessage, RxUtils.IgnoreErrorProcessor)
        );

        // The subscriber only logs; the subscription keeps the command-message stream active while
        // listening.
        mSubscriptions.add(chatRepo.listenCmdMessage(true)
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> timber.log.Timber.d("IMNotificationManager::init->listenCmdMessage(true)", new Object[0])
                        , RxUtils.IgnoreErrorProcessor));

        mSubscriptions.add(chatRepo.getCallState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCallStateChanged, RxUtils.IgnoreErrorProcessor));

        // The isRegistered check avoids double registration, and any EventBusException from
        // register is ignored.
        if (!eventBus.isRegistered(this)) {
            try {
                eventBus.register(ImNotificationManager.this);
            } catch (EventBusException e) {
            }
        }

        EMClient.getInstance().groupManager().addGroupChangeListener(groupListener);
        loadNoPushGroups();

        mSubscriptions.add(chatRepo.getConnectionState()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(integer -> {
                            timber.log.Timber.d("huanxin connect listener : " + String.valueOf(integer), new Object[0]);
                            // Connection state 0 triggers a reload of the mute list; every other
                            // code is logged as an error.
                            if (integer == 0) {
                                loadNoPushGroupsOnConnect();
                            } else {
                                timber.log.Timber.e(new Throwable("huanxin connect error"), "error code : " + String.valueOf(integer));
                            }
                        }
                        , RxUtils.IgnoreErrorProcessor));
    }

    private boolean isCallIncomingShowing() {
        return AppForeground.getInstance(context).isTopActivity(CallIncomingActivity.class);
    }

    /**
     * Fight messages become challenge notices and collaboration messages become collaboration
     * notices; other message types show nothing here.
     */
    private void showNotification(EMMessage message, UserInfoModel userInfoModel, String distance) {
        if (isFightMessage(message))
            showChallengeNotification(message, userInfoModel, distance);
        else if (isCollaborationMessage(message))
            showCollaborationNotification(message, userInfoModel, distance);
    }

    /**
     * True when the conversation screen is not on top, or when it is on top but with a different
     * user.
     */
    private boolean isNotInChatWith(String userName) {
        return !AppForeground.getInstance(context).isTopActivity(IMConversationMessagesActivity.class) || !isChattingWith(userName);
    }

    /**
     * Does nothing in the foreground. In the background it looks up the group and shows a system
     * notification that opens that group's conversation, skipping a null group.
     */
    private void showGroupNotification(EMMessage message, String title) {
        if (isAppInBackground()) {
            mSubscriptions.add(groupRepo.groupInfo(message.getTo(), false)
                    .filter(groupInfo -> groupInfo != null).compose(RxUtils.rxSchedulerHelper()).subscribe(groupInfo -> {
                        Intent intent;
                        // Messages from this fixed sender id open AdminAccountActivity instead of
                        // a conversation screen.
                        if (TextUtils.equals(message.getFrom(), "6134195087")) {
                            intent = new Intent(context, AdminAccountActivity.class);
                        } else {
                            intent = IMConversationMessagesActivity.getInstance(groupInfo.im_group_id(), groupInfo.name(), groupInfo.icon_url(), true);
                        }
                        // fromNotify marks the launch as coming from a notification, and CLEAR_TOP
                        // reuses an existing instance of the target activity in the task.
                        intent.putExtra("fromNotify", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        AppLike.getInstance().getNotifier().show(intent, context.getString(R.string.app_name), title);
                    }
                    , RxUtils.IgnoreErrorProcessor));
        }
    }

    boolean isAppInBackground() {
        return AppForeground.requireInstance().isBackground();
    }

    /**
     * Zips the sender's user info with the conversation into a Pair of the user and a no-reply
     * flag. In the background it shows a plain "say hi" text when the flag is set, or otherwise a
     * notification that opens the chat. In the foreground it raises an in-app notice only in the
     * normal state, when the sender's chat is not open and no fight countdown is running.
     */
    private void showChatNotification(EMMessage message, String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // The sender id must be numeric; otherwise Long.parseLong throws before anything is
        // subscribed.
        Observable.zip(userRepo.otherUserInfo(Long.parseLong(message.getFrom()), false), chatRepo.findConversation(message.conversationId())
                , (userInfoModel, emConversation) -> {
                    String extField = emConversation.getExtField();
                    boolean notHaveMsg;
                    // With an ext field its ExtensionField state decides the flag; without one,
                    // chatRepo.isUnansweredStrangerChat does.
                    if (!TextUtils.isEmpty(extField)) {
                        // Parses the conversation's ext field into an ExtensionField and uses its
                        // isStateOne result as the no-reply flag.
                        ExtensionField extensionField = gson.fromJson(extField, ExtensionField.class);
                        notHaveMsg = ExtensionField.isStateOne(extensionField);
                    } else {
                        // Without an ext field, chatRepo.isUnansweredStrangerChat decides the flag
                        // instead.
                        notHaveMsg = chatRepo.isUnansweredStrangerChat(emConversation);
                    }
                    return Pair.create(userInfoModel, notHaveMsg);
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribe(userInfoModelEmConversationPair -> {
                    String remark = UserRepo.usernameOrRemark(userInfoModelEmConversationPair.first);
                    if (isAppInBackground()) {
                        if (userInfoModelEmConversationPair.second) {
                            String hiMsg = remark + " say hi to you";
                            // This variant passes only a text to the notifier, with no intent to
                            // open the chat.
                            AppLike.getInstance().getNotifier().show(hiMsg);
                        } else {
                            Intent intent;
                            if (TextUtils.equals(message.getFrom(), "6134195087")) {
                                intent = new Intent(context, AdminAccountActivity.class);
                            } else {
                                intent = IMConversationMessagesActivity.getInstance(message.getFrom(), remark, userInfoModelEmConversationPair.first.avatar_url(), false);
                            }
                            intent.putExtra("fromNotify", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            AppLike.getInstance().getNotifier().show(intent, context.getString(R.string.app_name), title);
                        }
                    } else if (ForegroundChecker.isNormalState(context) && !isChattingWith(String.valueOf(userInfoModelEmConversationPair.first.uid()))) {
                        if (!FightCountDownDialog.getFightCounting()) {
                            notifyWithLocation(message, userInfoModelEmConversationPair.first);
                        }
                    }
                }, RxUtils.NetErrorProcessor);
    }

    /**
     * Builds the text from tz_data: a random game shows the im_notice_random_game text, otherwise
     * the game name; a null is_random counts as not random. The event type is 1.
     */
    private void showChallengeNotification(EMMessage message, UserInfoModel userInfoModel, String distance) {
        String infoString = message.getStringAttribute("tz_data", "{}");
        IMFightInfo imFightInfo = gson.fromJson(infoString, IMFightInfo.class);
        String content = resources.getString(R.string.challenge_notice_inner,
                (imFightInfo.is_random() != null && imFightInfo.is_random()) ? resources.getString(R.string.im_notice_random_game) : imFightInfo.game_name());
        eventBus.post(buildNotifyEvent(content, userInfoModel, 1, distance));
    }

    /**
     * With the SETTING_LOCATION preference on, it fetches the other user's location and formats
     * the distance from the user's own latest location (lon, lat order); on a fetch error, or with
     * the preference off, the distance is an empty string.
     */
    private void notifyWithLocation(EMMessage message, UserInfoModel userInfoModel) {
        if (PreferenceUtils2.getBoolean("SETTING_LOCATION", false)) {
            selfInfoApi.getOtherSideLocation(userInfoModel.uid())
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(resultLocation -> {
                        showNotification(message, userInfoModel, DistanceUtils.formatDistance(AppLike.selfInfo().latest_location().lon(), AppLike.selfInfo().latest_location().lat(), resultLocation.lon(), resultLocation.lat()));
                    }, throwable -> {
                        showNotification(message, userInfoModel, "");
                    });
        } else {
            showNotification(message, userInfoModel, "");
        }
    }

    /**
     * tz_type defaults to "text", so only text messages explicitly tagged "fight" match.
     */
    boolean isFightMessage(EMMessage message) {
        return message.getType() == EMMessage.Type.TXT && message.getStringAttribute("tz_type", "text").equals("fight");
    }

    /**
     * Compares the given id with the uid currently held by the conversation screen.
     */
    private boolean isChattingWith(String otherName) {
        return TextUtils.equals(otherName, IMConversationMessagesActivity.getUid());
    }

    /**
     * Same text rule as the challenge notice, using collaboration_notice_inner and event type 3.
     */
    private void showCollaborationNotification(EMMessage message, UserInfoModel userInfoModel, String distance) {
        String infoString = message.getStringAttribute("tz_data", "{}");
        IMCollaborationInfo info = gson.fromJson(infoString, IMCollaborationInfo.class);
        String content = resources.getString(R.string.collaboration_notice_inner,
                (info.is_random() != null && info.is_random()) ? resources.getString(R.string.im_notice_random_game) : info.game_name());
        eventBus.post(buildNotifyEvent(content, userInfoModel, 3, distance));
    }

    /**
     * Copies the display fields of the user into the event; the age comes from
     * DateTimeUtils.calculateAge applied to the birthday.
     */
    private InnerAppNotifyEvent buildNotifyEvent(String content, UserInfoModel userInfoModel, int type, String distance) {
        return new InnerAppNotifyEvent(content,
                userInfoModel.uid(),
                UserRepo.usernameOrRemark(userInfoModel),
                userInfoModel.avatar_url(),
                type,
                userInfoModel.is_vip(),
                DateTimeUtils.calculateAge(userInfoModel.birthday()),
                userInfoModel.gender(),
                distance);
    }

    boolean isCollaborationMessage(EMMessage message) {
        return message.getType() == EMMessage.Type.TXT && message.getStringAttribute("tz_type", "text").equals("collaboration");
    }

    /**
     * Builds the same chat or admin intent as the notification paths, but shows it through
     * NotificationHelper instead of the app notifier.
     */
    private void startChatActivity(String id, String remark, String avatarUrl, boolean isGroup, String title, String msg) {
        Intent intent;
        if (TextUtils.equals(id, "6134195087")) {
            intent = new Intent(context, AdminAccountActivity.class);
        } else {
            intent = IMConversationMessagesActivity.getInstance(id, remark, avatarUrl, isGroup);
        }
        intent.putExtra("fromNotify", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationHelper.showNotification(context, intent, title, msg);
    }

    /**
     * Both ACCEPTED and DISCONNECTED call PushSettings.configure(true, "", "", ""). DISCONNECTED
     * also cancels the app notification, posts a CallIncomingPlaceholder when the incoming-call
     * screen is on top, and logs the CallError; other states only log.
     */
    public void onCallStateChanged(Pair<EMCallStateChangeListener.CallState, EMCallStateChangeListener.CallError> callStateCallErrorPair) {
        timber.log.Timber.d("state:" + String.valueOf(callStateCallErrorPair.first) + "\nerror:" + String.valueOf(callStateCallErrorPair.second), new Object[0]);
        timber.log.Timber.d("PushLocalEvent isEmpty :" + PushSettings.isEnabled(), new Object[0]);

        switch (callStateCallErrorPair.first) {
            case ACCEPTED:
                PushSettings.configure(true, "", "", "");
                break;
            case DISCONNECTED:
                NotificationHelper.cancelAppNotification(context);
                if (isCallIncomingShowing()) {
                    eventBus.post(new CallIncomingPlaceholder());
                }
                PushSettings.configure(true, "", "", "");

                if (callStateCallErrorPair.second == EMCallStateChangeListener.CallError.REJECTED) {
                    timber.log.Timber.e("The call was refused");
                } else if (callStateCallErrorPair.second == EMCallStateChangeListener.CallError.ERROR_TRANSPORT) {
                    timber.log.Timber.e("Connection failed!");
                } else if (callStateCallErrorPair.second == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
                    timber.log.Timber.e("The peer is not online now, please try later");
                } else if (callStateCallErrorPair.second == EMCallStateChangeListener.CallError.ERROR_BUSY) {
                    timber.log.Timber.e("The peer is busy now, please try later");
                } else if (callStateCallErrorPair.second == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
                    timber.log.Timber.e("The peer did not answer");
                } else if (callStateCallErrorPair.second == EMCallStateChangeListener.CallError.ERROR_LOCAL_SDK_VERSION_OUTDATED ||
                        callStateCallErrorPair.second == EMCallStateChangeListener.CallError.ERROR_REMOTE_SDK_VERSION_OUTDATED) {
                    timber.log.Timber.e("Both call version are inconsistent");
                }
                break;
            default:
                break;
        }
    }

    /**
     * True when the given activity class is the top activity, as reported by AppForeground.
     */
    private boolean isActivityShowing(Class activity) {
        return AppForeground.getInstance(context).isTopActivity(activity);
    }

    /**
     * Only acts while the subscriptions are active, so a second call does nothing; setting
     * mSubscriptions to null also turns the group-list loaders into no-ops until startListening
     * runs again.
     */
    public void stopListening() {
        if (mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.unsubscribe();
            mSubscriptions = null;
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupListener);
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }
        }
    }
}
