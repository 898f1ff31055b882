/*
 * Binds the contract presenter interface to the concrete LogoutAccountPresenter.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutAccountPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class LogoutAccountModule {

    @PerActivity
    @Provides
    com.dalvebex.tongzhuogame.international.ui.logout_account.contract.LogoutAccountPresenter providePresenter(LogoutAccountPresenter presenter) {
        return presenter;
    }
}
