/*
 * Hosts the game result fragment for a finished match, passing it the result event and the game
 * data from the launching intent. It builds its own game-detail component and exposes it through
 * getComponent, so the fragment can inject from it.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.model.game.GameData;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.game_detail.di.DaggerGameDetailComponent;
import com.dalvebex.tongzhuogame.international.ui.game_detail.di.GameDetailComponent;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GameResultActivity extends BaseTZActivity implements HasComponent<GameDetailComponent> {

    /**
     * Extras are keyed "gameData" and "event", and onCreate reads them back; the intent is built
     * on the application context.
     */
    public static Intent getInstance(Context context, GameResultEvent event, GameData gameData) {
        Intent intent = new Intent(context.getApplicationContext(), GameResultActivity.class);
        intent.putExtra("gameData", gameData);
        intent.putExtra("event", event);
        return intent;
    }

    GameDetailComponent component;
    @Inject
    EventBus eventBus;

    @Override
    protected void injectDependencies() {
        // Built the same way as in GameDetailActivity, but as a separate instance for this
        // activity.
        component = DaggerGameDetailComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Added only on first creation, because recreation restores the existing fragment.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, GameResultFragment.newInstance((GameResultEvent) intent.getParcelableExtra("event"), (GameData) intent.getParcelableExtra("gameData")), "CPGameResultFragment"));
        }
    }

    @Override
    public GameDetailComponent getComponent() {
        return component;
    }

    /**
     * The empty override replaces the base implementation without calling it.
     */
    @Override
    protected void setStatusBar() {
    }

    /**
     * Returns null rather than the injected bus.
     */
    @Override
    protected
    @Nullable
    EventBus getEventBus() {
        return null;
    }
}
