/*
 * Declares the MVP presenter contract for a settings screen, bound to BaseSettingView.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.view;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface BaseSettingPresenter extends MvpPresenter<BaseSettingView> {
}
