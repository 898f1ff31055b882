/*
 * Binds TopUpPresenter to the given TopUpPresenterImpl passed through PresenterUtils.wrap.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.presenter.PresenterUtils;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.top_up.vip.TopUpPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class TopUpModule {

    @PerActivity
    @Provides
    TopUpPresenter provideHelper(TopUpPresenterImpl presenter) {
        // The cast throws ClassCastException if wrap returns an object that does not implement
        // TopUpPresenter.
        return (TopUpPresenter) PresenterUtils.wrap(presenter);
    }
}
