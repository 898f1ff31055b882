package com.dalvebex.tongzhuogame.international.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.di.DaggerDynamicActComponent;
import com.dalvebex.tongzhuogame.international.ui.dynamic.di.DynamicActComponent;
import com.dalvebex.tongzhuogame.international.ui.dynamic.di.DynamicActModule;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts DynamicActFragment (a web page with the app's JS bridge) and owns the DynamicActComponent
 * the fragment injects itself from.
 */
public class DynamicActActivity extends BaseTZActivity implements HasComponent<DynamicActComponent> {

    static final String URL_KEY = "OPEN_URL";
    static final String DIRECT_KEY = "direct";

    @Inject
    EventBus mBus;

    private DynamicActComponent component;

    /**
     * A page opened as given, without the user parameters appended.
     */
    public static Intent newIntent(Context context, String url) {
        return newIntent(context, DynamicActActivity.class, url, true);
    }

    /**
     * A page of the app's web shop (decoration, vip, level, ...): uid, token and profile
     * parameters are appended to the url.
     */
    public static Intent newDecorationIntent(Context context, String url) {
        return newIntent(context, DynamicActActivity.class, url, false);
    }

    public static Intent newLiveToVipIntent(Context context, String url) {
        return newDecorationIntent(context, url);
    }

    static Intent newIntent(Context context, Class<?> activity, String url, boolean direct) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(DIRECT_KEY, direct);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerDynamicActComponent.builder()
                .setDynamicActModule(new DynamicActModule())
                .setAppComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    DynamicActFragment.newInstanceDirect(getIntent().getStringExtra(URL_KEY),
                            getIntent().getBooleanExtra(DIRECT_KEY, false)), "DynamicActFragment"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppGround(AppForeground.ForegroundEvent event) {
        // the page stays as it is; the subscription keeps the activity on the bus's foreground events
    }

    @Override
    public DynamicActComponent getComponent() {
        return component;
    }
}
