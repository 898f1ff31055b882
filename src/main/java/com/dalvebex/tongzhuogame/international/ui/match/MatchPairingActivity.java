/*
 * Hosts the pairing list screen. It builds a MatchComponent from the app component, injects its
 * own event bus, and on a fresh start adds a MatchPairingFragment into the content area. The
 * fragment later pulls the same component through HasComponent. getComponent returns null until
 * injectDependencies has run.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.match.di.DaggerMatchComponent;
import com.dalvebex.tongzhuogame.international.ui.match.di.MatchComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MatchPairingActivity extends BaseTZActivity implements HasComponent<MatchComponent> {

    private MatchComponent component;

    @Inject
    EventBus mBus;

    public static Intent newIntent(Context context) {
        return new Intent(context, MatchPairingActivity.class);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // The component is kept in a field so that getComponent hands the fragment the same
        // instance that injected this activity.
        component = DaggerMatchComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        // Only on a fresh start: after a restore the fragment manager already holds the fragment,
        // and adding it again would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction().add(
                    android.R.id.content, MatchPairingFragment.newInstance(), MatchPairingFragment.FRAGMENT_TAG));
        }
    }

    @Override
    public MatchComponent getComponent() {
        return component;
    }
}
