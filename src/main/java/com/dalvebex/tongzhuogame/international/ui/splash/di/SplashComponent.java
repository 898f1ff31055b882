/*
 * Declares the per-activity dependency graph for the splash screen. It depends on AppComponent for
 * app-wide objects, lists the modules it draws from, and exposes injection for the splash activity
 * and fragment along with the scoped presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.splash.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.auth.TokenApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashActivity;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashFragment;
import com.dalvebex.tongzhuogame.international.ui.splash.startup.BaseSplashPresenter;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = {
                SplashModule.class,
                TokenApiModule.class,
                CommonApiModule.class,
                UserInfoModule.class,
                GameModule.class,
                ThirdPartyGameModule.class
        })
public interface SplashComponent {

    // Overloads are chosen by the argument's static type, so callers must pass the concrete
    // activity or fragment type.
    void inject(SplashActivity activity);
    void inject(SplashFragment activity);

    // Returns the single presenter of this component through its interface type.
    BaseSplashPresenter getPresenter();
}
