package com.dalvebex.tongzhuogame.international.ui.upgrade.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter of the forced-upgrade screen; it only keeps the screen on the event bus.
 */
public interface UpgradePresenterContract extends MvpPresenter<UpgradeViewContract> {
}
