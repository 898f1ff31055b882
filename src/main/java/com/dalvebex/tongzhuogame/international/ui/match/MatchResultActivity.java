/*
 * Shows the match result screen for one user passed in the intent. The static getIntent stores
 * that user under MATCH_USER. onCreate reads the user back and, on a fresh start, adds a
 * MatchResultFragment built with it. The MatchComponent built in injectDependencies is exposed
 * through getComponent for the fragment's injection.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.match.di.DaggerMatchComponent;
import com.dalvebex.tongzhuogame.international.ui.match.di.MatchComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MatchResultActivity extends BaseTZActivity implements HasComponent<MatchComponent> {

    /**
     * Extra key used both by the intent and by the fragment's arguments bundle.
     */
    public static final String MATCH_USER = "match_user";
    private MatchComponent component;
    private BasicUser matchUser;

    @Inject
    EventBus mBus;

    /**
     * This static helper takes parameters, unlike the instance getIntent() that onCreate calls.
     */
    public static Intent getIntent(Context context, BasicUser matchUser) {
        Intent intent = new Intent(context, MatchResultActivity.class);
        intent.putExtra(MATCH_USER, matchUser);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerMatchComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        // Reads the user on every creation, restores included; if the activity was started without
        // extras, getExtras returns null and this line throws.
        matchUser = getIntent().getExtras().getParcelable(MATCH_USER);
        // matchUser is passed on only when the fragment is created; after a restore the existing
        // fragment keeps its own arguments.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    MatchResultFragment.newInstance(matchUser), MatchResultFragment.FRAGMENT_TAG));
        }
    }

    @Override
    public MatchComponent getComponent() {
        return component;
    }
}
