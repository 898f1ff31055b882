/*
 * Hosts the matching screen. It builds the match-game Dagger component, which the fragment later
 * fetches through getComponent, and adds one MatchGameFragment carrying the GameData extra. It
 * also hands back presses to that fragment, so leaving plays the fragment's closing animation. The
 * activity's own fields are filled by the component's injection in injectDependencies.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.match_game.di.DaggerMatchGameComponent;
import com.dalvebex.tongzhuogame.international.ui.match_game.di.MatchGameComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MatchGameActivity extends BaseTZActivity implements HasComponent<MatchGameComponent> {


    /**
     * Key for the GameData extra; MatchGameFragment reuses it as its argument key, so both sides
     * must stay in step.
     */
    public static final String MATCH_GAME_DATA = "MATCH_GAME_DATA";

    @Inject
    EventBus mBus;

    private MatchGameComponent component;

    /**
     * GameData may be null, which the fragment treats as a plain, non-room match.
     */
    public static Intent newIntent(Context context, GameData gameData) {
        Intent i = new Intent(context, MatchGameActivity.class);
        i.putExtra(MATCH_GAME_DATA, gameData);
        return i;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, getStatusBarColor(), 60);
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.tz_theme);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // component stays null until this runs; MatchGameFragment.initInjection reads it through
        // getComponent and needs it set first.
        component = DaggerMatchGameComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    public void onBackPressed() {
        // The tag looked up here is the one onCreate adds the fragment under; with no such
        // fragment, default back handling runs.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MatchGameFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof MatchGameFragment) {
            ((MatchGameFragment) fragment).onBackRequested();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked only on versions before Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            MatchGameFragment questionFragment =
                    MatchGameFragment.newInstance(getIntent().getParcelableExtra(MATCH_GAME_DATA));
            safeCommit(getSupportFragmentManager().beginTransaction().add(android.R.id.content, questionFragment,
                    MatchGameFragment.class.getSimpleName()));
        }
    }

    @Override
    public MatchGameComponent getComponent() {
        return component;
    }
}
