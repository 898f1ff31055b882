/*
 * Base for screen live activities. It paints the status bar black, receives injected network, API
 * and event bus objects, and keeps one CompositeSubscription for Rx work started by subclasses.
 * Every subscription added through addSubscription is unsubscribed when finish is called, and the
 * holder is rebuilt on the next add.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import android.os.Bundle;

import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseScreenLiveActivity extends BaseTZActivity {

    /**
     * These are filled by dependency injection for subclasses; nothing in this class uses them.
     */
    @Inject
    NetUtils netUtils;
    @Inject
    CommonApi commonApi;
    @Inject
    ScreenLiveApi screenLiveApi;
    @Inject
    OkHttpClient okHttpClient;
    @Inject
    EventBus eventBus;

    private boolean pending;

    private CompositeSubscription subscriptions = null;

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.black), 0);
    }

    /**
     * The container is created lazily, and again whenever isUnsubscribed() is true, before s is added.
     */
    protected void addSubscription(Subscription s) {
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(s);
    }

    /**
     * unsubscribe() is called only when isUnsubscribed() is false. Nulling the field makes the next addSubscription start
     * a new container.
     */
    protected void clearSubscriptions() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing right after super.finish() stops pending Rx work as soon as the activity is
        // asked to close, before onDestroy.
        clearSubscriptions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
