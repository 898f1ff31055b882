/*
 * Binds the ProfileNamePresenter contract to RemarkPresenter by returning the same object.
 * @PerActivity keeps one per component.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.injection;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.RemarkPresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.ProfileNamePresenter;

import dagger.Provides;

@dagger.Module
class ViewBindingModule {

    @PerActivity
    @Provides
    ProfileNamePresenter provideViewModel(RemarkPresenter presenter) {
        return presenter;
    }

}
