/*
 * Turns an incoming call, given as a pair of caller uid and a second string, into one of three
 * outcomes: a notification that opens the conversation screen when the app is in the background, a
 * full-screen incoming-call screen when the foreground app is free, or only a push settings
 * update. The caller's profile is loaded on the IO scheduler and dropped if its user setting
 * reports being blocked. The choice is then made on the main thread, using static checks of the
 * top activity and of live, game and call state.
 */
package app.chat.notify;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.push.incall.PushSettings;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.utils.NotificationHelper;
import com.dalvebex.tongzhuogame.international.utils.AudioStateChecker;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.FightCountDownDialog;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

@Singleton
public class IncomingCallNotifier {

    UserRepo userRepo;
    SelfInfoApi selfInfoApi;
    EventBus eventBus;
    Gson gson;

    @Inject
    public IncomingCallNotifier(UserRepo userRepo, SelfInfoApi selfInfoApi, EventBus eventBus, Gson gson) {
        this.userRepo = userRepo;
        this.selfInfoApi = selfInfoApi;
        this.eventBus = eventBus;
        this.gson = gson;
    }

    /**
     * msgData.first must parse as a long, or NumberFormatException is thrown here after
     * UserIdEvent has already been posted; msgData.second is only logged.
     */
    public void onIncomingCall(Pair<String, String> msgData) {
        Timber.d("incoming manager: " + msgData.first + " - " + msgData.second, new Object[0]);
        // Posted before any checks, so subscribers get the caller uid even when the call is later
        // dropped as blocked or busy.
        eventBus.post(new UserIdEvent(msgData.first));
        // The filter blocks on the user setting lookup, which is acceptable because subscribeOn
        // puts it on the IO scheduler; only callers without has_been_blocked reach the main-thread
        // subscriber.
        userRepo.otherUserInfo(Long.parseLong(msgData.first), false)
                .filter(userModel -> !selfInfoApi.getUserSetting(userModel.uid()).toBlocking().first().has_been_blocked())  // 如果来电好友不在黑名单，则进行下一步
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // An active game auto call suppresses every outcome, including the push
                    // settings update.
                    if (AudioStateChecker.isGameAutoCallActive()) {
                        return;
                    }
                    String callName = UserRepo.usernameOrRemark(user);
                    // Background takes priority over all other checks; the tip names the caller by
                    // username, while the notification and push settings use the
                    // remark-or-username callName.
                    if (isAppInBackground()) {
                        PushSettings.configure(false, msgData.first, callName, user.avatar_url());
                        startChatActivity(
                                msgData.first,
                                callName,
                                user.avatar_url(),
                                AppLike.getContext().getResources()
                                        .getString(
                                                R.string.im_receive_call_notification_tips,
                                                user.username()));
                    } else if (isFreeToReceiveCall()
                            && shouldShowChatNotification(msgData.first)
                            && !FightCountDownDialog.getFightCounting()
                            && !LiveViewerFragment.isVoiceActive()) {
                        // All four conditions must hold. For example, with the conversation screen
                        // on top for this same caller, shouldShowChatNotification is false and
                        // control falls to the last branch.
                        PushSettings.configure(false, msgData.first, callName, user.avatar_url());
                        AppLike.getContext().startActivity(
                                CallIncomingActivity.getInstanse(msgData.first, callName, user.avatar_url())
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION));
                    } else if (!isBusyInLive()) {
                        // Push settings are still configured when the app cannot show the call
                        // screen, unless a live session makes it busy, in which case nothing
                        // happens.
                        PushSettings.configure(false, msgData.first, callName, user.avatar_url());
                    }
                }, RxUtils.NetErrorProcessor);
    }


    /**
     * CLEAR_TOP makes opening from the notification close any activities above an existing
     * conversation screen in the task instead of stacking another one.
     */
    private void startChatActivity(String uid, String username, String avatar, String tips) {
        Intent intent = IMConversationMessagesActivity
                .getInstance(uid, username, avatar, "", "", false, 3)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationHelper.showAppNotification(AppLike.getContext(), intent, tips);
    }

    // 应该展示聊天消息： 1）不在聊天界面；或 2）对方与当前聊天好友非同一人
    private boolean shouldShowChatNotification(String who) {
        return !AppForeground.getInstance(AppLike.getContext()).isTopActivity(IMConversationMessagesActivity.class) || !isSameUser(who);
    }

    // 是否处于直播繁忙状态
    private boolean isBusyInLive() {
        // Busy when the user is a liver, the screen-live activity is on top, or a game activity is
        // on top and reports that it is living.
        return AppLike.isLiver() || isActivityRunning(ScreenLiveActivity.class) ||
                (isActivityRunning(PlayGameActivity.class) && PlayGameActivity.isLiving());
    }

    private boolean isNotInGame() {
        return !isActivityRunning(PlayGameActivity.class);
    }


    // 是否要自由接听来电
    private boolean isFreeToReceiveCall() {
        // Having a current seat counts as not free, in the same way as a game or a live session.
        return !isActivityRunning(PlayGameActivity.class) && !isBusyInLive() && AppLike.currentSeatInfo() == null;
    }

    private boolean isSameUser(String who) {
        return TextUtils.equals(who, IMConversationMessagesActivity.getUid());
    }

    /**
     * Checks only whether clazz is the top activity according to AppForeground.
     */
    private boolean isActivityRunning(Class clazz) {
        return AppForeground.getInstance(AppLike.getContext()).isTopActivity(clazz);
    }

    boolean isAppInBackground() {
        return AppForeground.requireInstance().isBackground();
    }

    /**
     * Carries the raw caller uid string, as taken from msgData.first.
     */
    public static class UserIdEvent {
        private String userId;

        public UserIdEvent(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

}
