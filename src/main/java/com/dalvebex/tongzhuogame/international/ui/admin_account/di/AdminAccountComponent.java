/*
 * Declares the activity-scoped Dagger graph for the admin account screen. It takes shared objects
 * from the parent AppComponent and combines AdminAccountModule with the user, common, game and VIP
 * modules. It exposes field injection for the activity and the fragment, plus direct access to the
 * presenter binding.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountFragment;
import com.dalvebex.tongzhuogame.international.ui.admin_account.mvp.AdminAccountView;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {AppComponent.class},
        modules = {AdminAccountModule.class, UserInfoModule.class, CommonApiModule.class, GameModule.class,
                VipApiModule.class})
public interface AdminAccountComponent {

    void inject(AdminAccountActivity activity);

    void inject(AdminAccountFragment fragment);

    // Returns the AdminAccountView binding, which AdminAccountModule maps to
    // AdminAccountPresenter.
    AdminAccountView getPresenter();
}
