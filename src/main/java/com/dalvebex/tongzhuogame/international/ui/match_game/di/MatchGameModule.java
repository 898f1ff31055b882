/*
 * Binds the MatchGamePresenter interface to MatchPresenterImpl; the @PerActivity scope makes the
 * component cache one presenter per instance.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.match_game.contract.MatchGamePresenter;

import dagger.Module;
import dagger.Provides;

@Module
class MatchGameModule {

  @PerActivity
  @Provides
  MatchGamePresenter providePresenter(MatchPresenterImpl presenter) {
    return presenter;
  }
}
