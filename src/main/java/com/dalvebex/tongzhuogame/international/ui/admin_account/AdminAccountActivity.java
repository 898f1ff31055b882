/*
 * Hosts the admin-account chat screen. It builds and keeps a dependency component, injects itself
 * from it, and on a fresh start adds the chat fragment to the content view. The fragment fetches
 * the same component through getComponent, which returns null until injectDependencies has run.
 * Back handling depends on a flag read from the launch intent.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.ActivityNavigator;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.admin_account.di.AdminAccountComponent;
import com.dalvebex.tongzhuogame.international.ui.admin_account.di.AdminAccountModule;
import com.dalvebex.tongzhuogame.international.ui.admin_account.di.DaggerAdminAccountComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AdminAccountActivity extends BaseTZActivity implements HasComponent<AdminAccountComponent> {

    public final static String TZ_ADMIN_ACCOUNT = "tz_admin_account";

    private AdminAccountComponent component;
    private boolean fromNotify;

    @Inject
    EventBus mBus;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // The module gets a fixed string argument, and the app-wide component is the parent; the
        // built component is stored so fragments can reach it.
        component = DaggerAdminAccountComponent.builder().adminAccountModule(new AdminAccountModule("6134195087"))
                .appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    public AdminAccountComponent getComponent() {
        return component;
    }

    @Override
    public void onBackPressed() {
        // When launched from a notification the activity navigates up to its parent; otherwise it
        // simply finishes.
        if (fromNotify) {
            ActivityNavigator.navigateUp(this);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.content_view);

        if (getIntent() != null) {
            // A missing extra counts as a normal launch, so the default is false.
            fromNotify = getIntent().getBooleanExtra("fromNotify", false);
        }

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy.
        if (bundle == null) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_view, new AdminAccountFragment(), "AdminAccountFragment"));
        }
    }
}
