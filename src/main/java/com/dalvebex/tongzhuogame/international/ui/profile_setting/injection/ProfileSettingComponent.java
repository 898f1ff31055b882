/*
 * Declares the profile-setting injection graph: the modules that feed it, the AppComponent that
 * supplies shared objects, field injection for one activity and two fragments, and accessors for
 * two presenter contracts. The @PerActivity scope is what lets the implementation cache its scoped
 * presenters per component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.injection;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.EditRemarkFragment;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingActivity;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingFragment;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.FollowManagePresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.ProfileNamePresenter;

import dagger.Component;

@PerActivity
@Component(modules = {SettingsBindingModule.class,
        ViewBindingModule.class, UserInfoModule.class, BlacklistsApiModule.class, CommonApiModule.class, VipApiModule.class}, dependencies = AppComponent.class)
public interface ProfileSettingComponent {
  void inject(ProfileSettingActivity activity);

  void inject(ProfileSettingFragment fragment);

  void inject(EditRemarkFragment fragment);

  // Bound by SettingsBindingModule to the scoped ProfileSettingPresenter.
  FollowManagePresenter followManagePresenter();

  // Bound by ViewBindingModule to the scoped RemarkPresenter.
  ProfileNamePresenter profileNamePresenter();

}
