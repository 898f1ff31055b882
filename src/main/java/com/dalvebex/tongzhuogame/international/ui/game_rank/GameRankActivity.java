/*
 * Activity that hosts the game ranking screen. In injectDependencies it builds a Dagger component
 * from the app component and the intent's "type" extra, injects itself, and keeps the component
 * for getComponent. onCreate reads the rank type and game data from the intent and adds
 * GameRankFragment over the content area on first creation only. It also serves as the navigator
 * for going back, opening the rank rules and launching a game in "single" mode.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.model.game.GameData;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.game_rank.component.DaggerGameRankComponent;
import com.dalvebex.tongzhuogame.international.ui.game_rank.component.GameRankComponent2;
import com.dalvebex.tongzhuogame.international.ui.game_rank.component.GameRankModule;
import com.dalvebex.tongzhuogame.international.ui.play_game.launch.GameLauncher;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GameRankActivity extends BaseTZActivity implements HasComponent<GameRankComponent2>, GameRankNavigator {
    public static final String TAG_HAVE = "have";
    public static final String TAG_NO = "no";

    @Inject
    EventBus mBus;

    GameData gameData;

    String rankType;

    /**
     * Set in injectDependencies and returned by getComponent.
     */
    private GameRankComponent2 rankComponent;

    private void showFragment(Fragment fragment, String tag) {
        // The fragment is added over android.R.id.content without addToBackStack, so this
        // transaction adds no back stack entry of its own.
        safeCommit(
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, fragment, tag)
        );
    }

    /**
     * The keys "type" and "gameData" are read back in injectDependencies and onCreate, so all
     * three places must stay in step.
     */
    public static Intent getInstance(String rankType, GameData gameData) {
        Intent intent = new Intent(AppLike.getContext(), GameRankActivity.class);
        intent.putExtra("type", rankType);
        intent.putExtra("gameData",gameData);
        return intent;
    }

    @Override
    @Nullable
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        rankComponent = DaggerGameRankComponent.builder()
                .appComponent(getApplicationComponent())
                .gameRankModule(new GameRankModule(getIntent().getStringExtra("type")))
                .build();
        rankComponent.inject(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        rankType = intent.getStringExtra("type");
        gameData = intent.getParcelableExtra("gameData");
        // Skipped on recreation, because the fragment manager restores the earlier fragment and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(GameRankFragment.newInstance(gameData,rankType), "GameRankFragment");
        }
    }

    @Override
    public void popBackStack(String tag) {
        // Closes the activity when popBackStackImmediate() returns false. The tag argument is not used.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public void rankRule() {
        startActivity(new Intent(this, RankRuleActivity.class));
    }

    @Override
    public void startSingleGame(GameData gameData, String rankType) {
        // Launches with the game's mapInfo and the fixed mode string "single".
        GameLauncher.with(this)
                .setGameInfo(gameData.mapInfo(),"single")
                .start();
    }

    @Override
    public GameRankComponent2 getComponent() {
        return rankComponent;
    }
}
