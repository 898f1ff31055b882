/*
 * Binds three concrete presenters to the presenter interfaces the component exposes, each under
 * @PerActivity so that a component hands out one instance per binding. Every method returns its
 * argument unchanged, so the interface and the concrete class resolve to the same object.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameScorePresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameMatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameResultPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class GameDetailModule {

  @PerActivity
  @Provides
  GameDetailPresenter provideGameDetailPresenter(GameDetailPresenterImpl gameDetailPresenter) {
    return gameDetailPresenter;
  }

  /**
   * Exposes a GameScorePresenter as a GameResultPresenter.
   */
  @PerActivity
  @Provides
  GameResultPresenter provideSingleGamePresenter(GameScorePresenter gamePresenter) {
    return gamePresenter;
  }

  /**
   * Exposes a GameResultPresenterImpl as a GameMatchPresenter.
   */
  @PerActivity
  @Provides
  GameMatchPresenter provideGameResultPresenter(GameResultPresenterImpl resultPresenter) {
    return resultPresenter;
  }
}
