/*
 * Runs a process-wide singleton that keeps a joined voice room reachable through a small floating
 * window after the room screen is left. A caller sets the room with prepare and then calls start,
 * which subscribes to MessageCache's stream, registers with EventBus, attaches the
 * FloatingViewController listener and shows the window; stop undoes all of this. Tapping the
 * window reopens the room screen and stops. The close button, a logout event or a "kick" message
 * run quitLive, which leaves the channel, frees any held seat and then stops.
 */
package com.dalvebex.tongzhuogame.international.ui.live.floats;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.floatwindow.FloatWindow;
import com.dalvebex.common.floatwindow.FloatWindowPermissionCallback;
import com.dalvebex.common.floatwindow.FloatWindowListener;
import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.common.utils.EventBusUtil;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.service.api.ILiveBzModule;
import com.dalvebex.tongzhuogame.international.service.api.ILiveChannelModule;
import com.dalvebex.tongzhuogame.international.ui.live.di.DaggerLiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.floats.controller.FloatingViewController;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ws.k.CodeEvent;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.statistics.placeholder.EmptyStatisticsHolder;
import app.service.ServiceManager;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class FloatingVoiceManager implements FloatingViewController.FloatingViewListener,
        FloatWindowListener, FloatWindowPermissionCallback {

    private static final String TAG = "FloatingVoiceMgr";

    @Inject
    ScreenLiveApi screenLiveApi;

    /**
     * getInstance's double-checked lock relies on volatile. Without it, another thread could see a
     * non-null reference before the constructor's writes are visible.
     */
    private volatile static FloatingVoiceManager instance;

    /**
     * After INVALID, only PRE_START (prepare), STARTED (start) and STOPPED (stop) are ever
     * assigned, and only STARTED is tested.
     */
    private enum State {
        INVALID, PRE_START, STARTED, STOPPED
    }

    private State state = State.INVALID;

    private CompositeSubscription subscription;
    private FloatingViewController floatingController;

    /**
     * Set only by prepare, yet quitLive and onClick dereference it, so prepare must run before
     * either can fire.
     */
    private RoomInfo roomInfo;

    private SimpleDraweeView avatar;
    private ImageView closeButton;

    private ILiveChannelModule liveChannelModule;

    /**
     * Runs once, from getInstance. The view is inflated from the application context, so it is not
     * tied to any activity.
     */
    private FloatingVoiceManager() {
        DaggerLiveComponent.builder()
                .appComponent(AppLike.getInstance().appComponent())
                .build()
                .inject(this);

        floatingController = new FloatingViewController(AppLike.getContext());

        View view = LayoutInflater.from(AppLike.getContext()).inflate(R.layout.floating_layout, null);
        avatar = (SimpleDraweeView) view.findViewById(R.id.mFloatingAvatar);
        closeButton = (ImageView) view.findViewById(R.id.mFloatingClose);

        // The window is 80dp by 42dp, and X puts its right edge 3dp from the screen's right edge.
        // For example, on a 1080px-wide screen at 3px per dp, X = 1080 - 240 - 9 = 831px.
        FloatWindow.with(AppLike.getContext())
                .setView(view)
                .setWidth(DensityUtils.dpToPx(80))
                .setHeight(DensityUtils.dpToPx(42))
                .setX(DensityUtils.getScreenWidth() - DensityUtils.dpToPx(80) - DensityUtils.dpToPx(3))
                .setY(1, 0.5f)
                .setMoveType(3, DensityUtils.dpToPx(3), DensityUtils.dpToPx(3))
                .setMoveStyle(500L, new BounceInterpolator())
                .setViewStateListener(this)
                .setPermissionListener(this)
                .setDesktopShow(false)
                .build();
        closeButton.setOnClickListener(v -> quitLive());
        liveChannelModule = ServiceManager.getInstance().getService(ILiveChannelModule.class);
    }


    /**
     * The order matters. The channel is left first. The seat is freed only if one is held, and
     * this reads roomInfo. CodeEvent(10) is then posted to other listeners, and stop runs last to
     * tear down the subscription, the EventBus registration and the window.
     */
    private void quitLive() {
        leaveChannel();
        if (AppLike.currentSeatInfo() != null) {
            ServiceManager.getInstance()
                    .getService(ILiveBzModule.class)
                    .freeSeat(roomInfo.id(), AppLike.currentSeatInfo().seat_id());
        }
        EventBusUtil.post(new CodeEvent(10));
        stop();
    }

    /**
     * The first check avoids locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static FloatingVoiceManager getInstance() {
        if (instance == null) {
            synchronized (FloatingVoiceManager.class) {
                if (instance == null) {
                    instance = new FloatingVoiceManager();
                }
            }
        }
        return instance;
    }


    private void hideWindow() {
        FloatWindow.get().hide();
    }

    private boolean isStarted() {
        return state == State.STARTED;
    }

    private void leaveChannel() {
        liveChannelModule.leaveChannel();
    }


    /**
     * observeOn delivers messages on the main thread. Types other than voice_kick and kick are
     * ignored, and stream errors go to RxUtils.IgnoreErrorProcessor instead of an unhandled
     * onError.
     */
    private void subscribeWsMessages() {
        addSubscription(MessageCache.getInstance()
                .getMessageStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    switch (message.getType()) {
                        case "voice_kick":
                            // removed from the voice seat: change the client role and clear the seat
                            liveChannelModule.setClientRole(2);
                            AppLike.setCurrentSeatInfo(null);
                            break;
                        case "kick":
                            quitLive();
                            ToastUtils.showToast(R.string.live_kick_out);
                            break;
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }


    private void showWindow() {
        FloatWindow.get().show();
    }

    /**
     * In RxJava 1, an unsubscribed CompositeSubscription unsubscribes anything later added to it
     * at once. The field is therefore cleared, so addSubscription builds a fresh composite on the
     * next start.
     */
    private void disposeSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    @Override
    public void onHide() {
        Timber.i("ViewState onHide");
    }

    @Override
    public void onShow() {
        Timber.i("ViewState onShow");
    }

    @Override
    public void onDragStart() {
        Timber.i("ViewState onMoveAnimStart");
    }

    @Override
    public void onDragEnd() {
        Timber.i("ViewState onMoveAnimEnd");
    }

    @Override
    public void onScreenOn() {
        Timber.i("onScreenOn");
    }

    @Override
    public void onUserPresent() {
        Timber.i("onUserPresent");
    }

    @Override
    public void onScreenOff() {
        Timber.i("onScreenOff");
    }

    public boolean isFloatingActive() {
        Timber.tag(TAG).i("mFloatingStatus = %s", state);
        return isStarted() || isWindowShowing();
    }

    public boolean isWindowShowing() {
        return FloatWindow.get().isShowing();
    }


    /**
     * Needs prepare first. Each call subscribes to the message stream and registers with EventBus
     * again, so every start should be paired with one stop.
     */
    public void start() {
        subscribeWsMessages();
        EventBusUtil.register(this);
        state = State.STARTED;
        floatingController.register(this);
        showWindow();
    }

    /**
     * Stop does not leave the voice channel; quitLive does that before calling it. After
     * unregistering, foreground and logout events no longer arrive.
     */
    public void stop() {
        disposeSubscription();
        EventBusUtil.unregister(this);
        state = State.STOPPED;
        floatingController.dismiss();
        hideWindow();
    }

    /**
     * Only delivered between start and stop. The window is hidden while the app is in the
     * background and shown again when it returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppGround(AppForeground.ForegroundEvent foregroundEvent) {
        Timber.i("onAppGround mIsForeGround=%b", foregroundEvent.foreground);
        if (foregroundEvent.foreground) {
            showWindow();
        } else {
            hideWindow();
        }
    }

    /**
     * Hosts reopen ScreenLiveActivity and viewers reopen LiveViewerActivity, both for the stored
     * roomInfo. FLAG_ACTIVITY_NEW_TASK is needed because the intent starts from the application
     * context rather than an activity. stop then removes the window.
     */
    @Override
    public void onClick() {
        // launch live activity
        Intent intent;
        if (AppLike.isLiver()) {
            intent = ScreenLiveActivity.newIntent(AppLike.getContext(), roomInfo, true);
        } else {
            intent = LiveViewerActivity.getIntent(roomInfo.id(), "default", roomInfo, true);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppLike.getContext().startActivity(intent);
        stop();
    }

    @Override
    public void onDismiss() {
        Timber.i("ViewState onDismiss");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(EmptyStatisticsHolder logoutEvent) {
        Timber.i("onLogoutEvent");
        quitLive();
    }

    @Override
    public void onSuccess() {
        Timber.i("Permission onSuccess");
    }

    public synchronized void prepare(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        avatar.setImageURI(roomInfo.list_image_url());
        state = State.PRE_START;
    }

    @Override
    public void onPositionChanged(int x, int y) {
        Timber.i("ViewState onPositionUpdate x=%s, y=%s", x, y);
    }

    /**
     * The user is told and the channel is left, but state, the subscription and the EventBus
     * registration stay as they are until stop runs.
     */
    @Override
    public void onFail() {
        Timber.i("Permission onFail");
        ToastUtils.showToast("request floating window permission fail");
        leaveChannel();
    }

    /**
     * Builds a new composite when there is none or the current one is closed, so an added
     * subscription is not unsubscribed on arrival.
     */
    private void addSubscription(Subscription s) {
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = new CompositeSubscription();
        }
        subscription.add(s);
    }
}
