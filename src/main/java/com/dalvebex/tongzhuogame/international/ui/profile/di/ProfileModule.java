/*
 * Binds the mvp presenter interface to the concrete ProfilePresenter by returning the injected
 * instance unchanged.
 */
package com.dalvebex.tongzhuogame.international.ui.profile.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfilePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Exposes the concrete ProfilePresenter as the com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfilePresenter interface.
 */
@Module
class ProfileModule {

    /**
     * Scoped per activity, so one component keeps handing out the same presenter.
     */
    @PerActivity
    @Provides
    com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfilePresenter providePresenter(ProfilePresenter presenter) {
        return presenter;
    }
}
