/*
 * Declares the per-activity graph for the logout-account screen, built from LogoutAccountModule
 * and TokenApiModule with values drawn from AppComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.auth.TokenApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutAccountActivity;
import com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutReasonFragment;
import com.dalvebex.tongzhuogame.international.ui.logout_account.contract.LogoutAccountPresenter;

import dagger.Component;

@PerActivity
@Component(
    modules = {
        LogoutAccountModule.class,
        TokenApiModule.class
    },
    dependencies = AppComponent.class
)
public interface LogoutAccountComponent {

    void inject(LogoutAccountActivity activity);

    void inject(LogoutReasonFragment fragment);

    // Returns the presenter typed as the contract interface; the @PerActivity scope makes one
    // component reuse a single instance for its lifetime.
    LogoutAccountPresenter getPresenter();
}
