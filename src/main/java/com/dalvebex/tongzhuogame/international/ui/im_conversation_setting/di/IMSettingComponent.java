/*
 * Declares the activity-scoped component that injects IMSettingActivity from four API modules plus
 * the objects AppComponent exposes. DaggerIMSettingComponent implements it, and its builder
 * requires an AppComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity;

import dagger.Component;

@PerActivity
@Component(modules = {UserInfoModule.class, BlacklistsApiModule.class, VipApiModule.class, CommonApiModule.class}, dependencies = {AppComponent.class})
public interface IMSettingComponent {
    // Fills the given activity's injectable fields in place.
    void inject(IMSettingActivity activity);
}
