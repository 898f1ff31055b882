/*
 * Presenter for the upgrade screen that adds no behaviour of its own; it only supplies the
 * EventBus that its BaseEventPresenter parent asks for through getEventBus. It is scoped per
 * activity and built through injection.
 */
package com.dalvebex.tongzhuogame.international.ui.upgrade;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.upgrade.contract.UpgradePresenterContract;
import com.dalvebex.tongzhuogame.international.ui.upgrade.contract.UpgradeViewContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class UpgradePresenter extends BaseEventPresenter<UpgradeViewContract> implements UpgradePresenterContract {

    private final EventBus bus;

    @Inject
    UpgradePresenter(EventBus bus) {
        this.bus = bus;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }
}
