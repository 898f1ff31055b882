/*
 * onCreate registers the activity on the bus from getEventBus, and onDestroy unregisters it before
 * calling super. Any created activity, even one in the background, is therefore on the bus, and
 * each handler checks isInFront before acting. A token error goes through logoutToLogin: AppLike's
 * logout, then the login screen in a cleared task, then this activity finishes.
 */
package com.dalvebex.tongzhuogame.international.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.chat.notify.ImNotificationManager;

import com.dalvebex.common.base.BaseActivity;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.NoNetworkEvent;
import com.dalvebex.common.utils.net.TokenErrorEvent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.notify.InnerAppNotifyEvent;
import com.dalvebex.tongzhuogame.international.ui.notify.TopNotifyFragment;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashActivity;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's activities: reaches the app graph, holds the three app-wide objects every
 * screen component injects, and, while it exists, listens on its event bus for the app-wide events
 * (no network, token expired, in-app notification) that the activity in front handles.
 */
public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends BaseActivity<V, P> {

    /**
     * BaseMvpActivityMembersInjector assigns these fields directly, so they must stay non-private;
     * they are null until the screen component's inject runs.
     */
    @Inject
    AppPreferences tokenUtils;
    @Inject
    Gson gson;
    @Inject
    ImNotificationManager imNotificationManager;

    @Nullable
    protected abstract EventBus getEventBus();

    /**
     * Reads the component from the AppLike singleton on every call; nothing is cached in the
     * activity.
     */
    public AppComponent getAppComponent() {
        return AppLike.getInstance().appComponent();
    }

    public AppComponent getApplicationComponent() {
        return getAppComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus bus = getEventBus();
        // The isRegistered guard avoids EventBus's exception on double registration; a null bus
        // means the activity gets none of the app-wide events.
        if (bus != null && !bus.isRegistered(this)) {
            bus.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus bus = getEventBus();
        // Unregistering here leaves the bus holding no reference to the activity once it is
        // destroyed.
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this);
        }
        super.onDestroy();
    }

    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    private boolean isInFront() {
        // Both BaseActivity checks must pass. An event that arrives while either fails is dropped,
        // not queued, because these subscriptions are not sticky.
        return afterOrInResume() && beforePause();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the toast, the activity start and the
     * fragment transaction below can run whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoNetworkEvent(NoNetworkEvent event) {
        if (isInFront()) {
            ToastUtils.show(R.string.no_network_tip);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveTokenErrorEvent(TokenErrorEvent event) {
        if (isInFront()) {
            logoutToLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(InnerAppNotifyEvent event) {
        if (isInFront()) {
            TopNotifyFragment.newInstance(event).show(getSupportFragmentManager(), TopNotifyFragment.class.getSimpleName());
        }
    }

    @Subscribe
    public void onNewBrowserAction(SplashActivity.SplashActivityBuilder action) {
    }

    /**
     * Ends the session and opens the login screen in a new task.
     */
    protected void logoutToLogin() {
        // Logout runs before the login screen starts. FLAG_ACTIVITY_NEW_TASK with
        // FLAG_ACTIVITY_CLEAR_TASK removes the old task's activities, and finish() also ends this
        // one.
        AppLike.getInstance().logout();
        startActivity(LoginActivity.newIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
