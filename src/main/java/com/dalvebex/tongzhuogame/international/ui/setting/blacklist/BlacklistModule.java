/*
 * Binds the presenter interface to its injected implementation, with one instance per activity
 * scope.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import com.dalvebex.common.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
class BlacklistModule {

    @PerActivity
    @Provides
    BlacklistPresenter providePresenter(BlacklistPresenterImpl implement) {
        return implement;
    }
}
