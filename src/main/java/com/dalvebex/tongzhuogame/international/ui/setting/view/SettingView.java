/*
 * Declares the callbacks a settings screen receives from SettingPresenter: logout, save and
 * cache-clear outcomes, the cache size to display, and version info from an upgrade check.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.common.VersionInfo;
import com.dalvebex.model.user_info.types.MyselfSetting;

public interface SettingView extends MvpView {

    void onLogoutFailed();

    void onSettingSaved(boolean isSave, MyselfSetting setting);

    void onCacheCleared();

    void showCacheSize(String cacheSize);

    void onLogoutSuccess();

    void onSaveFailed();

    void showVersionInfo(VersionInfo versionInfo);
}
