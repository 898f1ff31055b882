/*
 * Builds its Dagger component from the app component, shows LogoutAccountFragment on a fresh
 * start, swaps in LogoutReasonFragment when logoutReason is called, and finishes itself once back
 * navigation has nothing left to pop. The component stays in a field and is exposed through
 * HasComponent for the fragments it hosts.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.logout_account.di.DaggerLogoutAccountComponent;
import com.dalvebex.tongzhuogame.international.ui.logout_account.di.LogoutAccountComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the account-deletion screens and acts as their LogoutAccountNavigator.
 */
public class LogoutAccountActivity extends BaseTZActivity implements HasComponent<LogoutAccountComponent>, LogoutAccountNavigator {
    /**
     * Explicit intent with no extras; the caller decides how to start it.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, LogoutAccountActivity.class);
        return intent;
    }

    @Inject
    EventBus eventBus;
    /**
     * Null until injectDependencies runs; getComponent returns this field as is, so calls made
     * before injection see null.
     */
    private LogoutAccountComponent component;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        // Filled by component.inject, so this is null before injection, which the @Nullable return
        // allows.
        return eventBus;
    }
    @Override
    protected void injectDependencies() {
        // The component needs the app component, so getAppComponent must be ready when this runs;
        // inject then fills the eventBus field.
        component = DaggerLogoutAccountComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void logoutReason() {
        // replace removes LogoutAccountFragment from the container instead of stacking the reason
        // screen on top; the tag lets the fragment be found again by name.
        safeCommit(
                getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_view, new LogoutReasonFragment(), "LogoutReasonFragment")
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding again would put a second copy in the container.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_view, new LogoutAccountFragment(), "LogoutAccountFragment")
            );
        }
    }

    @Override
    public void popBackStack() {
        // Finishes the activity only when popBackStackImmediate() on the fragment manager returns false.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            // popBackStackImmediate returns false when the back stack is empty, so back from the
            // first screen closes the activity.
            finish();
        }
    }

    @Override
    public LogoutAccountComponent getComponent() {
        return component;
    }
}
