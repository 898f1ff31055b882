/*
 * Declares the settings presenter contract: clearing and sizing the cache, saving push settings,
 * logging out, and checking upgrades.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.view;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface SettingPresenter extends MvpPresenter<SettingView> {

    void clearCache();

    void updatePushSetting(boolean silent, int gameVoice, int shareLocation);

    void logout();

    void loadCacheSize();

    void checkUpgrade();
}
