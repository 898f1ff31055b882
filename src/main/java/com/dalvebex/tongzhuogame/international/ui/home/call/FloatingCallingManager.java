/*
 * Keeps a single floating call bubble in a float window and drives it through a call's life.
 * startCalling or resumeCalling registers this object for EventBus and controller callbacks, marks
 * the call STARTED and shows the bubble. hangUp shows the ended style, unregisters both, marks the
 * call STOPPED and hides the bubble after one second. While registered, app foreground events show
 * or hide the bubble and a logout event hangs up. Drag position callbacks restyle the bubble for
 * the left edge, the right edge or the middle, and clicks go to one caller-set listener. The
 * pending hide timer lives in callSubscription, and each start cancels it.
 */
package com.dalvebex.tongzhuogame.international.ui.home.call;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dalvebex.common.floatwindow.FloatWindow;
import com.dalvebex.common.floatwindow.FloatWindowPermissionCallback;
import com.dalvebex.common.floatwindow.FloatWindowListener;
import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.common.utils.EventBusUtil;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.floats.controller.FloatingViewController;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import app.statistics.placeholder.EmptyStatisticsHolder;

/**
 * Implements three callback interfaces so the singleton gets controller, float window and
 * permission callbacks itself. It passes itself to the window builder and to callManager.register.
 */
public class FloatingCallingManager implements FloatingViewController.FloatingViewListener, FloatWindowListener, FloatWindowPermissionCallback {

    private static final String TAG = "FloatingCallingMgr";
    /**
     * This is the only value the click listener is ever called with.
     */
    public static final int DEFAULT_FLAG = 1;
    /**
     * Lookup key for FloatWindow.get. Every show, hide and isShowing call finds the window built
     * in the constructor through it, so the constructor must run first, which getInstance ensures.
     */
    private static String FLOAT_WINDOW_TAG = "call_float_window_tag";
    /**
     * Volatile is needed for double-checked locking, so that other threads see a fully built
     * object.
     */
    private static volatile FloatingCallingManager instance;
    /**
     * Holds the delayed-hide timer started by hangUp and is null when none is pending.
     * unsubscribeTimer cancels and clears it, so a new call within a second of hanging up keeps
     * the bubble visible.
     */
    private CompositeSubscription callSubscription;
    /**
     * Starts as INVALID. Only startCalling and resumeCalling set STARTED, and only hangUp sets
     * STOPPED.
     */
    private CallState state = CallState.INVALID;
    private FloatingViewController callManager;
    private View floatView;
    private TextView timeView;
    private LinearLayout container;
    private Action1<Integer> clickListener;
    private RelativeLayout contentView;
    /**
     * This is the content view's own layout params object, so setting its margins restyles that
     * view. The left margin goes with the right-edge look and the right margin with the left-edge
     * look.
     */
    LinearLayout.LayoutParams layoutParams;
    /**
     * onPositionChanged sets this at either edge and leaves it unchanged in the middle. It decides
     * which way animateToEdge slides.
     */
    boolean isLeftSide;
    /**
     * 25dp, converted to pixels once when the object is built.
     */
    int edgeMargin = DensityUtil.dp2px(25.0F);
    ImageView iconView;

    private FloatingCallingManager() {
        // Runs once through getInstance. It inflates the bubble with no parent and registers it
        // under FLOAT_WINDOW_TAG at 80dp square, starting at the right edge (x is the screen width
        // minus 80dp).
        callManager = new FloatingViewController(AppLike.getContext());
        floatView = LayoutInflater.from(AppLike.getContext()).inflate(R.layout.floating_call_layout, null);
        timeView = (TextView) floatView.findViewById(R.id.mTvTime);
        container = (LinearLayout) floatView.findViewById(R.id.mContainer);
        contentView = (RelativeLayout) floatView.findViewById(R.id.mContent);
        iconView = (ImageView) floatView.findViewById(R.id.iv);
        FloatWindow.with(AppLike.getContext())
                .setView(floatView)
                .setTag(FLOAT_WINDOW_TAG)
                .setWidth(DensityUtils.dp2px(80))
                .setHeight(DensityUtils.dp2px(80))
                .setX(DensityUtils.getScreenWidth() - DensityUtils.dp2px(80))
                .setY(1, 0.5f)
                .setMoveType(3, 0, 0)
                .setMoveStyle(500, new BounceInterpolator())
                .setViewStateListener(this)
                .setPermissionListener(this)
                .setDesktopShow(false)
                .build();
        // Starts in the right-edge look to match the starting x. This is the same state the
        // right-edge branch of onPositionChanged sets.
        container.setBackground(container.getContext().getResources().getDrawable(R.drawable.icon_call_right));
        layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.leftMargin = edgeMargin;
        layoutParams.rightMargin = 0;
    }

    private void handleLogout() {
        // Logout ends the call the same way a user hang-up does.
        hangUp();
    }

    public static FloatingCallingManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // racing threads from each creating one.
        if (instance == null) {
            synchronized (FloatingCallingManager.class) {
                if (instance == null) {
                    instance = new FloatingCallingManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onShow() {
        Timber.i("ViewState onHide");
    }

    @Override
    public void onHide() {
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

    public void hangUp() {
        // The style is set first so the ended look shows during the one-second delay before
        // hiding.
        showHangUpStyle();
        unsubscribeTimer();
        // After this, foreground and logout events no longer arrive, so returning to the app does
        // not reshow the bubble.
        EventBusUtil.unregister(this);
        state = CallState.STOPPED;
        callManager.unregister();

        // Hide the floating window one second after hanging up
        Subscription subscription = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // timer emits a single 0L, so this check passes on that one emission.
                    if (aLong == 0) {
                        hideFloatWindow();
                    }
                });
        // Kept in callSubscription so that startCalling or resumeCalling within that second
        // cancels this hide.
        subscribeTimer(subscription);
    }

    public boolean isCalling() {
        Timber.tag(TAG).i("mFloatingStatus = %s", state);
        // This is also true in the second after hangUp while the bubble is still showing, even
        // though state is already STOPPED.
        return isStarted() || isFloatWindowShowing();
    }

    public boolean isFloatWindowShowing() {
        return FloatWindow.get(FLOAT_WINDOW_TAG).isShowing();
    }

    private boolean isStarted() {
        return state == CallState.STARTED;
    }

    private void subscribeTimer(Subscription subscription) {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so a
        // fresh one is made instead.
        if (callSubscription == null || callSubscription.isUnsubscribed()) {
            callSubscription = new CompositeSubscription();
        }
        callSubscription.add(subscription);
    }

    private void unsubscribeTimer() {
        if (callSubscription != null && !callSubscription.isUnsubscribed()) {
            callSubscription.unsubscribe();
        }
        // Reset to null so the next subscribeTimer builds a new composite.
        callSubscription = null;
    }

    private void hideFloatWindow() {
        FloatWindow.get(FLOAT_WINDOW_TAG).hide();
    }

    /**
     * hangUp and showWaitingStyle overwrite text set here, but showConnectingStyle keeps it.
     */
    public void setTimeText(String str) {
        if (timeView != null) {
            timeView.setText(str);
        }
    }

    private void showFloatWindow() {
        FloatWindow.get(FLOAT_WINDOW_TAG).show();
    }

    public void showConnectingStyle() {
        // Changes only the icon and text color and leaves the current text, unlike the waiting and
        // hang-up styles, which also set it.
        iconView.setImageDrawable(iconView.getContext().getResources().getDrawable(R.drawable.icon_phone));
        timeView.setTextColor(timeView.getContext().getResources().getColor(R.color.color_35C98F));
    }

    public void showHangUpStyle() {
        iconView.setImageDrawable(iconView.getContext().getResources().getDrawable(R.drawable.icon_phone_end));
        timeView.setText(timeView.getContext().getResources().getString(R.string.hand_up));
        timeView.setTextColor(timeView.getContext().getResources().getColor(R.color.color_EC5D56));
    }

    public void showWaitingStyle() {
        iconView.setImageDrawable(iconView.getContext().getResources().getDrawable(R.drawable.icon_phone));
        timeView.setText(timeView.getContext().getResources().getString(R.string.waiting));
        timeView.setTextColor(timeView.getContext().getResources().getColor(R.color.color_35C98F));
    }

    /**
     * Slides the bubble view itself, not the float window, by one view width over one second: left
     * when isLeftSide, otherwise right. Example: on the left side, a view at x=0 with width 240
     * animates to x=-240.
     */
    public void animateToEdge() {
        if (isLeftSide) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(floatView, "x",
                    floatView.getX(), floatView.getX() - floatView.getWidth());
            animator.setDuration(1000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(floatView, "x",
                    floatView.getX(), floatView.getX() + floatView.getWidth());
            animator.setDuration(1000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppGround(AppForeground.ForegroundEvent event) {
        Timber.i("onAppGround mIsForeGround=%b", event.foreground);
        if (event.foreground) {
            showFloatWindow();
        } else {
            hideFloatWindow();
        }
    }

    @Override
    public void onClick() {
        // Clicks are dropped while no listener is set.
        if (clickListener != null) {
            clickListener.call(DEFAULT_FLAG);
        }
    }

    @Override
    public void onDismiss() {
        Timber.i("ViewState onDismiss");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(EmptyStatisticsHolder holder) {
        Timber.i("onLogoutEvent");
        handleLogout();
    }

    @Override
    public void onSuccess() {
        Timber.i("Permission onSuccess");
    }

    public void startCalling() {
        // Cancels a hide still pending from a recent hangUp so it cannot hide the new call's
        // bubble.
        unsubscribeTimer();
        showConnectingStyle();
        EventBusUtil.register(this);
        state = CallState.STARTED;
        callManager.register(this);
        showFloatWindow();
    }

    public void resumeCalling() {
        // Same steps as startCalling, but with the waiting style, which also sets the text.
        unsubscribeTimer();
        showWaitingStyle();
        EventBusUtil.register(this);
        state = CallState.STARTED;
        callManager.register(this);
        showFloatWindow();
    }

    /**
     * Call phases. isStarted checks only for STARTED.
     */
    private enum CallState {
        INVALID,
        PRE_START,
        STARTED,
        STOPPED,
    }

    @Override
    public void onPositionChanged(int x, int y) {
        Timber.i("ViewState onPositionUpdate x=%s, y=%s", x, y);
        // Picks one of three looks from x. At x <= 80 it uses the left-edge background with a
        // right margin. At x >= screen width minus 80dp it uses the right-edge one with a left
        // margin. Otherwise it uses the plain one with no margins. Example: a 1080px screen at
        // density 3 gives a bound of 1080-240=840, so x=900 gets the right-edge look and x=500 the
        // plain one.
        if (container != null) {
            if (x <= 80) {
                container.setBackground(container.getContext().getResources().getDrawable(R.drawable.icon_call_left));
                layoutParams.rightMargin = edgeMargin;
                layoutParams.leftMargin = 0;
                isLeftSide = true;
            } else if (x >= DensityUtils.getScreenWidth() - DensityUtils.dp2px(80)) {
                container.setBackground(container.getContext().getResources().getDrawable(R.drawable.icon_call_right));
                layoutParams.rightMargin = 0;
                layoutParams.leftMargin = edgeMargin;
                isLeftSide = false;
            } else {
                container.setBackground(container.getContext().getResources().getDrawable(R.drawable.icon_call_normal));
                layoutParams.rightMargin = 0;
                layoutParams.leftMargin = 0;
            }
        }
    }

    @Override
    public void onFail() {
        Timber.i("Permission onFail");
        ToastUtils.show("request floating window permission fail");
    }

    /**
     * Replaces any earlier listener, so only one is held at a time.
     */
    public void setClickListener(Action1<Integer> clickListener) {
        this.clickListener = clickListener;
    }
}
