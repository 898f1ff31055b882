/*
 * Receives push broadcasts and turns each one into an in-app EventBus notice, a system
 * notification through NotificationHelper, or big_top_notify_* preference entries that the app
 * reads later. onReceive injects the dependencies, parses the JSON extra into a PushMessage with
 * Gson and passes it with the alert text to dispatchPush, which picks one handler by the first
 * type that matches. Handlers that need the sender's profile go through fetchUserThenNotify, which
 * loads the user, pairs it with a distance string and calls back after RxUtils.rxSchedulerHelper.
 * Most handlers check AppForeground to decide between an in-app event when the app is in the
 * foreground and a system notification when it is in the background.
 */
package com.dalvebex.tongzhuogame.international.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.net.TokenErrorEvent;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.push.di.DaggerPushComponent;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity;
import com.dalvebex.tongzhuogame.international.ui.notify.InnerAppNotifyEvent;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashActivity;
import com.dalvebex.tongzhuogame.international.utils.ForegroundChecker;
import com.dalvebex.tongzhuogame.international.utils.NotificationHelper;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;

import javax.inject.Inject;

import app.chat.notify.ConversationManager;
import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PushReceiver extends BroadcastReceiver {
    @Inject
    Gson gson;
    @Inject
    EventBus eventBus;
    @Inject
    UserRepo userRepo;
    @Inject
    ConversationManager imManager;
    @Inject
    SelfInfoApi selfInfoApi;
    @Inject
    Resources resources;
    @Inject
    GameInfoRepo gameInfoRepo;

    /**
     * The extras of a push broadcast: the push as JSON (see PushMessage) and the text to show.
     */
    public static final String EXTRA_PUSH = "extras";
    public static final String EXTRA_ALERT = "alert";

    /**
     * Injection happens when a broadcast arrives, once AppLike has built its app component; the
     * receiver itself may be created before that (as a manifest receiver, by the test runtime).
     */
    private void inject() {
        DaggerPushComponent.builder()
                .appComponent(AppLike.getInstance().appComponent())
                .build()
                .injectPushReceiver(this);
    }

    /**
     * Stores the banner type, and its content or uid, for knockout, dynamic activity, game,
     * profile, IM, live and feed-square pushes, and returns null for these. A toPage push instead
     * returns DeepLinkRouter's intent. The checks run in order, so a message that matches several
     * types is handled by the first match.
     */
    private Intent buildIntent(Context context, PushMessage pushMessage) {

        if (pushMessage.isKnockout()) {
            setKnockOutBigTopNotify();
        } else if (pushMessage.isDynamicActivity()) {
            setBigTopNotify("big_top_notify_dynami_activity", pushMessage.getOpenUrl());
        } else if (pushMessage.isGame()) { //游戏通知
            setBigTopNotify("big_top_notify_game", pushMessage.getGameId());
        } else if (pushMessage.isProfile()) {
            setBigTopNotifyUid("big_top_notify_profile", pushMessage.getUid());
        } else if (pushMessage.isIm()) {
            setBigTopNotifyUid("big_top_notify_im", pushMessage.getUid());
        } else if (pushMessage.isLivePage()) {
            // Live and feed-square pushes store an empty content string, which replaces any
            // content left by an earlier push.
            setBigTopNotify("big_top_notify_live", "");
        } else if (pushMessage.isFeedSquare()) { //广场界面
            setBigTopNotify("big_top_notify_feed_square", "");
        } else if (pushMessage.isToPage()) {
            return DeepLinkRouter.resolve(context, pushMessage.getToPage(), eventBus);
        }

        return null;
    }

    /**
     * Does nothing while a live or game session is active. Otherwise it posts an
     * InnerAppNotifyEvent with code 5, or, when PlayGameActivity is on top, saves the knockout
     * type and text in preferences so they can be shown later.
     */
    private void postInnerNotify(Context context, String content) {
        if (!isLiveOrGameActive(context)) {
            if (!AppForeground.getInstance(context).isTopActivity(PlayGameActivity.class)) {
                eventBus.post(new InnerAppNotifyEvent(content, 5));
            } else {
                PreferenceUtils2.putString("big_top_notify_type", "big_top_notify_knock_out");
                PreferenceUtils2.putString("big_top_notify_content", content);
            }
        }
    }

    /**
     * Runs only in the background. It refreshes the sender's profile and builds the text from the
     * name or remark and the room title, then opens a live notification keyed by the room id.
     * Long.parseLong throws inside the callback if the room id is not a number, and errors go to
     * RxUtils.IgnoreErrorProcessor.
     */
    private void showVoiceLiveRoomNotice(Context context, PushMessage pushMessage) {

        if (AppForeground.requireInstance().isForeground()) {
            return;
        }

        userRepo.refreshUserInfo(pushMessage.getUid())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(userInfoModel -> {
                    String name = UserRepo.usernameOrRemark(userInfoModel);
                    String notice = resources.getString(R.string.live_notice_new_voice_live_room, name, pushMessage.getRoomTitle());
                    NotificationHelper.showLiveNotification(context, notice, Long.parseLong(pushMessage.getRoomId()));
                }, RxUtils.IgnoreErrorProcessor);
    }

    /**
     * A push about the user's own uid is ignored. The profile fetch is asynchronous, so the
     * PushFlags event and any background notification below go out before the IM notice is saved.
     */
    private void showAddressBookFriendNotice(Context context, String content, long uid) {
        if (AppLike.isMyself(uid)) {
            return;
        }

        fetchUserThenNotify(uid, userModelPair -> {
            UserInfoModel userInfoModel = userModelPair.first;
            String userName = userInfoModel.username();
            // Shortens names longer than four characters, so "abcdefg" becomes "abcd..."; a name
            // of four characters or fewer is kept as is.
            if (userName.length() > 4) {
                userName = userName.substring(0, 4) + "...";
            }
            imManager.saveNotice(String.valueOf(uid), context.getString(R.string.im_notice_ad_come_in, userName));
            eventBus.post(StateHolder.ofActive());
        });

        eventBus.post(new PushFlags(false, true, uid));
        if (!AppForeground.getInstance(context).isForeground()) {
            NotificationHelper.showProfileNotification(context, content, uid);
        }
    }

    private void showChatNotice(Context context, String content, long uid) {
        if (AppForeground.getInstance(context).isForeground()) {
            eventBus.post(new PushFlags(true, false, uid));
        } else {
            NotificationHelper.showAddFriendNotification(context, content);
        }
    }

    /**
     * Shows only an in-app notice with code 6 and the distance string; nothing is shown in the
     * background. The foreground check runs when the profile arrives, not when the push was
     * received. The notice is suppressed while PlayGameActivity or MatchGameActivity is on top.
     */
    private void showProfileNotify(Context context, String content, long uid) {
        fetchUserThenNotify(uid, userModelPair -> {
            UserInfoModel userModel = userModelPair.first;
            if (AppForeground.requireInstance().isForeground()) {
                if (!AppForeground.getInstance(context).isTopActivity(PlayGameActivity.class)
                        && !AppForeground.getInstance(context).isTopActivity(MatchGameActivity.class)) {
                    eventBus.post(new InnerAppNotifyEvent(content, uid, userModel.username(), userModel.avatar_url(), 6,
                            userModel.is_vip(), DateTimeUtils.calculateAge(userModel.birthday()), userModel.gender(), userModelPair.second));
                }
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must come first, since gson and the other fields are used right after it.
        inject();
        Bundle extras = intent.getExtras();
        dispatchPush(context, gson.fromJson(extras.getString(EXTRA_PUSH), PushMessage.class), extras.getString(EXTRA_ALERT));
    }

    /**
     * Handles an offline push: in the foreground it posts a TokenErrorEvent with code 20101, and
     * in the background it shows a system notification.
     */
    private void handleTokenError(Context context) {
        if (AppForeground.getInstance(context).isForeground()) {
            Timber.e("post token error");
            eventBus.post(new TokenErrorEvent(20101));
        } else {
            NotificationHelper.showTokenErrorNotification(context);
        }
    }

    private boolean isLiveOrGameActive(Context context) {
        // && binds tighter than ||, so isLiving is required only for the PlayGameActivity case;
        // being the liver, or having ScreenLiveActivity on top, is enough by itself.
        return AppLike.isLiver() ||
                AppForeground.getInstance(context).isTopActivity(ScreenLiveActivity.class)
                || AppForeground.getInstance(context).isTopActivity(PlayGameActivity.class) && PlayGameActivity.isLiving();
    }

    private void setKnockOutBigTopNotify() {
        PreferenceUtils2.putString("big_top_notify_type", "big_top_notify_knock_out");
    }

    /**
     * Once the profile arrives, it first starts removing this peer's conversation if it is empty.
     * It then shows a system chat notification in the background, or, in the foreground, an in-app
     * event with code 0 when shouldNotify allows it.
     */
    private void showMessageNotify(Context context, String content, long uid) {
        fetchUserThenNotify(uid, userModelPair -> {
            UserInfoModel userModel = userModelPair.first;
            deleteEmptyConversation(String.valueOf(uid));
            Timber.d(userModel.toString());
            if (AppForeground.requireInstance().isBackground()) {
                NotificationHelper.showChatNotification(context, content, String.valueOf(uid), userModel.username(), userModel.avatar_url());
            } else if (shouldNotify(context, uid)) {
                eventBus.post(new InnerAppNotifyEvent(content, uid, userModel.username(), userModel.avatar_url(), 0,
                        userModel.is_vip(), DateTimeUtils.calculateAge(userModel.birthday()), userModel.gender(), userModelPair.second));
            }
        });
    }

    /**
     * Same flow as the voice-room notice, but the text uses the game name and a different string
     * resource.
     */
    private void showNewLiveRoomNotice(Context context, PushMessage pushMessage) {

        if (AppForeground.requireInstance().isForeground()) {
            return;
        }

        userRepo.refreshUserInfo(pushMessage.getUid())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(userInfoModel -> {
                    String name = UserRepo.usernameOrRemark(userInfoModel);
                    String notice = resources.getString(R.string.live_notice_new_live_room, name, pushMessage.getGameName());
                    NotificationHelper.showLiveNotification(context, notice, Long.parseLong(pushMessage.getRoomId()));
                }, RxUtils.IgnoreErrorProcessor);
    }

    /**
     * Both setters write the same type key, so the latest call replaces the previous banner type.
     * setBigTopNotifyUid leaves the stored content untouched.
     */
    private void setBigTopNotify(String type, String content) {
        PreferenceUtils2.putString("big_top_notify_type", type);
        PreferenceUtils2.putString("big_top_notify_content", content);
    }

    private void setBigTopNotifyUid(String type, long uid) {
        PreferenceUtils2.putString("big_top_notify_type", type);
        PreferenceUtils2.putLong("big_top_notify_collaboration_uid", uid);
    }

    private void showRoomInvite(Context context, String content, long uid) {
        eventBus.post(new PushFlags(false, true, uid));
        if (!AppForeground.getInstance(context).isForeground()) {
            NotificationHelper.showAddFriendNotification(context, content);
        }
    }

    /**
     * The first matching type wins. A knockout message without in-app display does not stop here
     * and is checked against the remaining types; those left go to buildIntent.
     */
    private void dispatchPush(Context context, PushMessage pushMessage, String content) {

        if (pushMessage.isOffline()) {
            handleTokenError(context);
        } else if (pushMessage.isMatchSuccess()) {
            showMessageNotify(context, content, pushMessage.getUid());
        } else if (pushMessage.isCollaborationInvitation()) {
            showCollaborationNotify(context, content, pushMessage.getUid());
        } else if (pushMessage.isClawDollInvitation()) {
            showClawDollInvite(context, content, pushMessage);
        } else if (pushMessage.isNewAddressBookFriend()) {
            showAddressBookFriendNotice(context, content, pushMessage.getUid());
        } else if (pushMessage.isRecommendOnlineUser()) {
            showProfileNotify(context, content, pushMessage.getUid());
        } else if (pushMessage.isKnockout() && pushMessage.isInAppDisplay()) {
            postInnerNotify(context, content);
        } else if (pushMessage.isNewLiveRoom()) {
            showNewLiveRoomNotice(context, pushMessage);
        } else if (pushMessage.isFeedNotice()) {
            showFeedNotify(context, content);
        } else if (pushMessage.isPostNotice()) {
            showFeedNotify(context, content);
        } else if (pushMessage.isToPage()) {
            showToPageNotify(context, content, pushMessage.getToPage());
        } else if (pushMessage.isNewLiveRoomNormal()) {
            showVoiceLiveRoomNotice(context, pushMessage);
        } else if (buildIntent(context, pushMessage) == null && AppForeground.requireInstance().isBackground()) {
            // The other types wait in big_top_notify_* for the splash, which this notification opens.
            NotificationHelper.showLaunchNotification(context, content);
        }
    }

    /**
     * A foreground toPage push is dropped; only the background gets a notification, which
     * NotificationHelper builds with the target page and the event bus.
     */
    private void showToPageNotify(Context context, String content, String toPage) {
        if (AppForeground.requireInstance().isBackground()) {
            NotificationHelper.showPushNotification(context, content, toPage, eventBus);
        }
    }

    /**
     * Feed and post notices are shown only in the background and do nothing in the foreground.
     */
    private void showFeedNotify(Context context, String content) {
        if (AppForeground.requireInstance().isBackground()) {
            NotificationHelper.showFeedNotification(context, content);
        }
    }

    /**
     * Builds an in-app event with code 4, the room id and doll name, and 59, whose uid comes from
     * the fetched profile. In the background it saves the event as JSON together with its type and
     * the current time, then shows a launch notification. In the foreground it posts the event
     * only when ForegroundChecker.isNormalState is true.
     */
    private void showClawDollInvite(Context context, String content, PushMessage pushMessage) {

        fetchUserThenNotify(pushMessage.getUid(), userModelPair -> {

            UserInfoModel userModel = userModelPair.first;

            String message = resources.getString(R.string.catch_doll_receive_inner, pushMessage.getDollName());

            InnerAppNotifyEvent event = new InnerAppNotifyEvent(message, userModel.uid(), userModel.username(),
                    userModel.avatar_url(), 4,
                    pushMessage.getRoomId(), pushMessage.getDollName(),
                    59, userModel.is_vip(), DateTimeUtils.calculateAge(userModel.birthday()),
                    userModel.gender(), userModelPair.second);

            if (AppForeground.getInstance(context).isBackground()) {
                PreferenceUtils2.putString("big_top_notify_type", "big_top_notify_claw_doll_invitation");
                PreferenceUtils2.putString("big_top_notify_event", gson.toJson(event));
                PreferenceUtils2.putLong("big_top_notify_event_time", System.currentTimeMillis());
                NotificationHelper.showLaunchNotification(context, content);
            } else {
                if (ForegroundChecker.isNormalState(context)) {
                    eventBus.post(event);
                }
            }
        });
    }

    // Pairs the user with the distance to them when location sharing is enabled, otherwise with "".
    Func1<UserInfoModel, Observable<Pair<UserInfoModel, String>>> buildLocationMapper() {
        return userModel -> {
            if (PreferenceUtils2.getBoolean("SETTING_LOCATION", false)) {
                // toBlocking().first() waits for the location inside the flatMap. onErrorReturn
                // turns a failed lookup into null, so the user is still delivered, with an empty
                // distance.
                ResultLocation location = selfInfoApi
                        .getOtherSideLocation(userModel.uid())
                        .onErrorReturn(error -> null)
                        .toBlocking()
                        .first();

                if (location != null) {
                    // Measures from the user's own latest stored location to the location returned
                    // for the other user.
                    String distance = DistanceUtils.formatDistance(AppLike.selfInfo().latest_location().lon(),
                            AppLike.selfInfo().latest_location().lat(), location.lon(), location.lat());
                    return Observable.just(Pair.create(userModel, distance));
                } else {
                    return Observable.just(Pair.create(userModel, ""));
                }
            } else {
                return Observable.just(Pair.create(userModel, ""));
            }
        };
    }

    /**
     * Acts only in the background: it clears the existing task and starts SplashActivity with the
     * com.dalvebex.NOTIFY action.
     */
    private void startSplash(Context context) {
        if (AppForeground.getInstance(context).isBackground()) {
            Intent splashIntent = new Intent(context.getApplicationContext(), SplashActivity.class);
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            splashIntent.setAction("com.dalvebex.NOTIFY");
            context.startActivity(splashIntent);
        }
    }

    /**
     * In the background, any target other than HomeActivity is started with HomeActivity below it
     * in one startActivities call, so going back leads home. In the foreground, or when the target
     * is home, it is started directly.
     */
    private void startActivityWithHome(Context context, Intent intent) {
        if (AppForeground.getInstance(context).isBackground()) {
            if (!isHomeIntent(intent)) {
                Intent homeIntent = HomeActivity.newInstance(context);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivities(new Intent[]{homeIntent, intent});
            } else {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * An intent without an explicit component is never treated as the home intent.
     */
    private boolean isHomeIntent(Intent intent) {
        if (intent.getComponent() != null) {
            return HomeActivity.class.getName().equals(intent.getComponent().getClassName());
        }
        return false;
    }

    /**
     * Acts only in the background: it stores the collaboration type and uid for later and shows a
     * launch notification keyed by that uid. In the foreground it does nothing.
     */
    private void showCollaborationNotify(Context context, String content, long uid) {

        if (AppForeground.getInstance(context).isBackground()) {
            PreferenceUtils2.putString("big_top_notify_type", "big_top_notify_collaboration_uid");
            PreferenceUtils2.putLong("big_top_notify_collaboration_uid", uid);
            NotificationHelper.showLaunchNotificationWithId(context, content, uid);
        }
    }

    /**
     * Runs on Schedulers.io. It removes the conversation when the lookup gives null or a
     * conversation with no messages, and it leaves any conversation that has messages.
     */
    private void deleteEmptyConversation(String uId) {
        imManager.findConversation(uId)
                .subscribeOn(Schedulers.io())
                .filter(conversation -> conversation == null || conversation.getAllMsgCount() < 1)
                .subscribe(conversation -> imManager.removeConversation(uId), RxUtils.IgnoreErrorProcessor);
    }

    /**
     * False while a game or match screen is on top, or while the IM conversation with this same
     * uid is open. For example, when the chat with uid 42 is open, a push from 42 gets no notice,
     * but a push from 43 does.
     */
    private boolean shouldNotify(Context context, long uid) {
        return !(AppForeground.getInstance(context).isTopActivity(PlayGameActivity.class))
                && !(AppForeground.getInstance(context).isTopActivity(IMConversationMessagesActivity.class)
                && TextUtils.equals(String.valueOf(uid), IMConversationMessagesActivity.getUid()))
                && !(AppForeground.getInstance(context).isTopActivity(MatchGameActivity.class));
    }

    /**
     * Loads the other user with false as the second argument, adds the distance through
     * buildLocationMapper, and hands the pair to the consumer. If any step fails, the error goes
     * to RxUtils.NetErrorProcessor and the consumer is never called.
     */
    private void fetchUserThenNotify(long uid, UserInfoConsumer consumer) {
        userRepo.otherUserInfo(uid, false)
                .flatMap(buildLocationMapper())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(consumer::accept, RxUtils.NetErrorProcessor);
    }

    /**
     * Lets each handler be a lambda that receives the profile paired with its distance text, which
     * is empty when location sharing is off or the lookup failed.
     */
    interface UserInfoConsumer {
        void accept(Pair<UserInfoModel, String> userModel);
    }
}
