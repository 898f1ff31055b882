/*
 * Hosts the blocked-users screen. The activity builds a per-activity component from the app
 * component, injects itself, and on a fresh start adds a single list fragment to its content
 * container. The fragment later fetches this same component through getComponent, so
 * injectDependencies must have run before the fragment injects itself.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BlacklistActivity extends BaseTZActivity implements HasComponent<BlacklistComponent> {

    @Inject
    EventBus mBus;
    private BlacklistComponent component;

    public static Intent newIntent(Context context) {
        return new Intent(context, BlacklistActivity.class);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // The component is kept in a field so that getComponent hands this same instance to the
        // fragment.
        component = DaggerBlacklistComponent.builder().appComponent(getAppComponent()).build();
        component.injectBlacklistActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding again would stack a second copy under the
        // same tag.
        if (savedInstanceState == null) {
            BlacklistFragment fragment = new BlacklistFragment();
            safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.content_view, fragment, BlacklistFragment.class.getSimpleName()));
        }
    }

    @Override
    public BlacklistComponent getComponent() {
        return component;
    }
}
