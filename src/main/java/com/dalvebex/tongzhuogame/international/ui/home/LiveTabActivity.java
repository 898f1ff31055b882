/*
 * Hosts LiveTabFragment in an activity with a back button and builds the HomeActivityComponent
 * that the fragment reaches through getComponent for its own injection. As a SafeExecutor,
 * safeAction runs an action only for logged-in users and otherwise opens the login screen, while
 * safeOperate runs any non-null action.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.home.di.DaggerHomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;

public class LiveTabActivity extends BaseTZActivity implements HasComponent<HomeActivityComponent>, SafeExecutor {
    @Inject
    EventBus presenter;

    HomeActivityComponent component;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveTabActivity.class));
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        // The component is kept in a field so getComponent can hand it to child fragments after
        // this injection.
        this.component = DaggerHomeActivityComponent.builder().appComponent(getAppComponent()).build();
        this.component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tab);
        findViewById(R.id.mIvBack).setOnClickListener(v -> finish());
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on a fresh start to avoid a duplicate.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_view, new LiveTabFragment(), "LiveTabFragment"));
        }
    }

    @Override
    public void safeAction(Action0 action) {
        // When the user is not logged in, the action is dropped rather than deferred until after
        // login.
        if (!AppLike.isLogin()) {
            Intent intent = LoginActivity.newIntent(this);
            startActivity(intent);
        } else if (action != null) {
            action.call();
        }
    }

    @Override
    public boolean safeOperate(Action0 action) {
        if (action != null) {
            action.call();
            return true;
        }
        return false;
    }

    @Override
    public HomeActivityComponent getComponent() {
        return component;
    }
}
