/*
 * Declares the per-activity component for the dynamic activity screen. It takes app-wide objects
 * from AppComponent, lists the modules it can draw bindings from, and exposes one
 * DownloadPresenter plus injectors for an activity, a fragment and the auth dialog.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment;
import com.dalvebex.tongzhuogame.international.ui.dynamic.download.DownloadPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.di.RelationshipModule;

import dagger.Component;

@PerActivity
@Component(
    modules = {DynamicActModule.class, CommonApiModule.class, UserInfoModule.class, ThirdPartyGameModule.class, GameModule.class, VipApiModule.class, GroupModule.class, RelationshipModule.class},
    dependencies = AppComponent.class
)
public interface DynamicActComponent {

    // Within one component instance this returns the same scoped presenter on every call.
    DownloadPresenter presenter();

    // Call these after building the component; they fill the target's fields but leave its
    // lifecycle alone.
    void inject(DynamicActActivity dynamicActActivity);

    void inject(DynamicActFragment dynamicActFragment);

    void inject(AuthDialogFragment authDialogFragment);
}
