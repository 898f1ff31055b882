/*
 * Binds the two presenter interfaces to concrete presenters by returning the injected instance
 * unchanged. @PerActivity makes each binding cached per component, so the interface and the
 * concrete presenter refer to one object.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingActivityPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.setting.view.BaseSettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.view.SettingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class SettingModule {

  /**
   * Needs a SettingPresenterImpl that the component can build; the method adds nothing beyond
   * narrowing the type.
   */
  @PerActivity
  @Provides
  SettingPresenter provideSettingView(SettingPresenterImpl settingPresenter) {
    return settingPresenter;
  }

  @PerActivity
  @Provides
  BaseSettingPresenter provideAboutUsView(SettingActivityPresenter settingPresenter) {
    return settingPresenter;
  }

}
