package com.dalvebex.tongzhuogame.international.ui.upgrade.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * View of the forced-upgrade screen.
 */
public interface UpgradeViewContract extends MvpView {
}
