/*
 * Binds UpgradePresenterContract to the injected UpgradePresenter within the activity scope, so
 * code that asks for the contract gets that same presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.upgrade.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.upgrade.UpgradePresenter;
import com.dalvebex.tongzhuogame.international.ui.upgrade.contract.UpgradePresenterContract;

import dagger.Module;
import dagger.Provides;

@Module
class UpgradeModule {

    @PerActivity
    @Provides
    UpgradePresenterContract providePresenter(UpgradePresenter presenter) {
        return presenter;
    }
}
