/*
 * Binds the TeenagerModePresenter interface to the TeenagerModePasswordPresenter implementation by
 * returning the injected object unchanged; the PerActivity scope lets the component cache it.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.TeenagerModePasswordPresenter;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.password.TeenagerModePresenter;

import dagger.Module;
import dagger.Provides;

@Module
class TeenagerModeModule {
    @PerActivity
    @Provides
    TeenagerModePresenter providePresenter(TeenagerModePasswordPresenter presenter) {
        return presenter;
    }
}
