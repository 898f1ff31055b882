/*
 * Hosts MatchTabFragment in its content container and builds the HomeActivityComponent, which
 * child fragments get through getComponent for their own injection. As a SafeExecutor, safeAction
 * runs an action only for a logged-in user and otherwise opens LoginActivity. safeOperate runs the
 * action with no login check.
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

public class GameActivity extends BaseTZActivity implements HasComponent<HomeActivityComponent>, SafeExecutor {

    @Inject
    EventBus mBus;

    /**
     * Null until injectDependencies runs. Fragments that look up the component before then would
     * receive null.
     */
    private HomeActivityComponent homeComponent;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        homeComponent = DaggerHomeActivityComponent.builder().appComponent(getAppComponent()).build();

        homeComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        // After recreation the fragment manager restores MatchTabFragment itself. Adding it only
        // on a fresh start keeps a second copy from being stacked.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_view, new MatchTabFragment(), MatchTabFragment.class.getSimpleName()));
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GameActivity.class));
    }

    @Override
    public void safeAction(Action0 action) {
        if (!AppLike.isLogin()) {
            // The action is dropped, not queued, so the user has to repeat it after logging in.
            startActivity(LoginActivity.newIntent(this));
        } else if (action != null) {
            action.call();
        }
    }

    @Override
    public boolean safeOperate(Action0 action) {
        // The result is true exactly when a non-null action was run. The login state is not
        // checked here.
        boolean hasLogined = false;
        if (action != null) {
            action.call();
            hasLogined = true;
        }
        return hasLogined;
    }

    @Override
    public HomeActivityComponent getComponent() {
        return homeComponent;
    }

}
