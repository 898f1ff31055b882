/*
 * Declares the per-activity graph for the upgrade screen, built on AppComponent and UpgradeModule:
 * it can fill an UpgradeActivity's injected fields and hand out the scoped presenter contract.
 */
package com.dalvebex.tongzhuogame.international.ui.upgrade.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.upgrade.UpgradeActivity;
import com.dalvebex.tongzhuogame.international.ui.upgrade.contract.UpgradePresenterContract;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = UpgradeModule.class)
public interface UpgradeComponent {
    void inject(UpgradeActivity activity);

    UpgradePresenterContract getPresenter();

}
