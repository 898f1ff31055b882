package com.dalvebex.tongzhuogame.international.ui.play_game.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGamePresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.play_game.mvp.PlayGamePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the PlayGamePresenter interface to PlayGamePresenterImpl, one instance per component.
 */
@Module
class PlayGameModule {

    @PerActivity
    @Provides
    PlayGamePresenter providePlayGamePresenter(PlayGamePresenterImpl presenter) {
        return presenter;
    }

}
