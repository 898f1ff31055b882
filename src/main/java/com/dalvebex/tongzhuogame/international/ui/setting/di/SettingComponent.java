/*
 * Declares the settings component. It depends on AppComponent for shared objects and draws
 * bindings from four modules. It is scoped @PerActivity, so scoped bindings are created once per
 * component instance. It offers injection for the settings activity and two fragments and exposes
 * two presenter types.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.auth.TokenApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.setting.AboutUsFragment;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingActivity;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingFragment;
import com.dalvebex.tongzhuogame.international.ui.setting.view.BaseSettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.view.SettingPresenter;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = {
        SettingModule.class, TokenApiModule.class, UserInfoModule.class, CommonApiModule.class
    }
)
public interface SettingComponent {
  void inject(SettingActivity activity);

  void inject(SettingFragment fragment);

  void inject(AboutUsFragment aboutUsFragment);

  // Both accessors return @PerActivity bindings, so repeated calls on one component yield the same
  // object.
  SettingPresenter settingView();

  BaseSettingPresenter aboutUsView();
}
