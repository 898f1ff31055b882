/*
 * Dagger module that exposes the concrete play-game presenter under its mvp interface.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.mvp.PlayGamePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the PlayGamePresenter interface to com.dalvebex.tongzhuogame.international.ui.play_game.PlayGamePresenter, one instance per component.
 */
@Module
class PlayGameModule {

    @PerActivity
    @Provides
    PlayGamePresenter providePlayGamePresenter(com.dalvebex.tongzhuogame.international.ui.play_game.PlayGamePresenter presenter) {
        return presenter;
    }

}
