package com.dalvebex.tongzhuogame.international.ui.setting.view;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter for the settings screen, bound to a SettingView through Mosby.
 */
public interface SettingPresenter extends MvpPresenter<SettingView> {

    void fetchSettings();

    void updatePushSetting(boolean val, int level, int mType);

    void logout();

    void toggleSetting();

    void checkUpgrade();
}
