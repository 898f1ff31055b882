/*
 * Hosts one game-detail screen and builds the dependency component that its fragments inject from.
 * The screen is chosen from the game data and a personal-play flag carried in the launching
 * intent. Fragments reach the component through getComponent and call back through the listener
 * methods to pop the back stack or open the result screen. Back presses unwind the fragment back
 * stack before the activity itself closes.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.game_detail.di.DaggerGameDetailComponent;
import com.dalvebex.tongzhuogame.international.ui.game_detail.di.GameDetailComponent;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GameDetailActivity extends BaseTZActivity implements HasComponent<GameDetailComponent>, GameDetailListener {

    /**
     * Intent extra key for the parcelable game; GameDetailFragment also uses it as its argument
     * key.
     */
    public static final String GAME_DATA_KEY = "GAME_DATA_KEY";

    /**
     * Intent extra key for the personal-play flag; onCreate treats a missing value as false.
     */
    public static final String GAME_TYPE = "GAME_TYPE";

    /**
     * Adds only the game data, so onCreate reads the personal flag as false.
     */
    public static Intent newIntent(Context context, GameData gameData) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra(GAME_DATA_KEY, gameData);
        return intent;
    }

    /**
     * Passing true makes a fight game open the single-player fragment even when it has a double
     * URL.
     */
    public static Intent newIntent(Context context, GameData gameData, boolean personalGame) {
        return newIntent(context, gameData).putExtra(GAME_TYPE, personalGame);
    }

    @Inject
    EventBus eventBus;

    private GameDetailComponent component;

    private GameData gameData;

    /**
     * Builds the component from the app component and keeps it, so fragments can inject from the
     * same instance through getComponent; eventBus is filled in here.
     */
    @Override
    protected void injectDependencies() {
        component = DaggerGameDetailComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    protected
    @Nullable
    EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void onBackPressed() {
        // Fragments added to the back stack are popped one at a time before the default back
        // behaviour runs.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameData = getIntent().getParcelableExtra(GAME_DATA_KEY);
        boolean isPersonalAction = getIntent().getBooleanExtra(GAME_TYPE, false);

        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment it already holds, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            BaseFragment fragment;

            // A fight game goes single-player when the personal flag is set or it has no double
            // URL. For example, type "fight" with double_url "" and the flag false still picks
            // SingleGameDetailFragment. With a non-empty double URL and no flag, it falls through
            // to the matching fragment.
            if (TextUtils.equals(gameData.type(), "fight") &&
                    (isPersonalAction || TextUtils.isEmpty(gameData.double_url()))) {

                // 单人游戏
                fragment = SingleGameDetailFragment.newInstance(gameData);

            } else if (TextUtils.equals(gameData.type(), "fight")) {

                // 匹配页
                fragment = GameDetailFragment.newInstance(gameData);

            } else if (TextUtils.equals(gameData.type(), "multi")) {

                // 多人游戏
                fragment = MultiGameDetailFragment.newInstance(gameData);

            } else {
                // Any other type has no detail screen, so the activity closes and no fragment is
                // committed.
                finish();
                return;
            }
            safeCommit(getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "GameDetailFragment"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void popBackStack() {
        // Resets the status bar to white before unwinding; any exception from the immediate pop is
        // discarded.
        StatusBarUtils.setColor(GameDetailActivity.this, Color.WHITE, 60);
        try {
            getSupportFragmentManager().popBackStackImmediate();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void showGameResult(GameResultEvent event, GameData gameData) {
        // The result intent is built from the application context.
        startActivity(GameResultActivity.getInstance(getApplicationContext(), event, gameData));
    }

    @Override
    public GameDetailComponent getComponent() {
        return component;
    }
}
