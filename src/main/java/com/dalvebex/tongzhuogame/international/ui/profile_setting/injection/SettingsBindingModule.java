/*
 * Binds the FollowManagePresenter contract to ProfileSettingPresenter by returning the argument
 * itself. @PerActivity keeps one instance per component.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.injection;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.FollowManagePresenter;

import dagger.Provides;

@dagger.Module
class SettingsBindingModule {

    @PerActivity
    @Provides
    FollowManagePresenter provideSettingsView(ProfileSettingPresenter presenter) {
        return presenter;
    }

}
