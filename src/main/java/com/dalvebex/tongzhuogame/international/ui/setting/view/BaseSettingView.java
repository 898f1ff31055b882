/*
 * Declares an empty MVP view contract that BaseSettingPresenter is typed against.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BaseSettingView extends MvpView {
}
