/*
 * Binds the presenter interface to its concrete implementation. The PerActivity scope makes one
 * component hand out a single shared presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLivePresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.mvp.RecommendLivePresenter;

import dagger.Module;
import dagger.Provides;

@Module
class RecommendLiveModule {
  @PerActivity
  @Provides
  RecommendLivePresenter providePresenter(RecommendLivePresenterImpl presenter) {
    return presenter;
  }
}
