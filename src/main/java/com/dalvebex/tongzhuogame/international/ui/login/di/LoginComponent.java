/*
 * Declares the login dependency graph, which depends on AppComponent for shared objects and draws
 * on six modules. It is scoped with PerActivity, so scoped bindings last as long as one component
 * instance. The inject methods fill fields of the login activities and fragments, and the getters
 * hand out presenters by contract type.
 */
package com.dalvebex.tongzhuogame.international.ui.login.di;

import com.dalvebex.common.di.AppModule;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.auth.TokenApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.login.AuthCodeFragment;
import com.dalvebex.tongzhuogame.international.ui.login.CountryCodeFragment;
import com.dalvebex.tongzhuogame.international.ui.login.ForgotPasswordFragment;
import com.dalvebex.tongzhuogame.international.ui.login.LoginAccountFragment;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginAndSignUpActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginFragment;
import com.dalvebex.tongzhuogame.international.ui.login.RegisterEditProfileFragment;
import com.dalvebex.tongzhuogame.international.ui.login.RegisterFragment;

import dagger.Component;

/**
 * AppModule is listed here, yet the builder keeps no instance of it.
 */
@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = {
      LoginModule.class,
      TokenApiModule.class,
      UserInfoModule.class,
      MultiMediaApiModule.class,
      CommonApiModule.class,
      AppModule.class
    }
)
public interface LoginComponent {

  // Members injection follows the declared parameter type, so passing a subclass fills only fields
  // known to the named class.
  void inject(LoginActivity activity);

  void inject(LoginFragment fragment);

  void inject(LoginAccountFragment fragment);

  void inject(ForgotPasswordFragment fragment);

  void inject(RegisterFragment fragment);

  void inject(CountryCodeFragment fragment);

  void inject(AuthCodeFragment fragment);

  void inject(RegisterEditProfileFragment fragment);

  void inject(LoginAndSignUpActivity instance);

  // Dagger picks the binding by return type, not by method name, so each getter returns whatever
  // its contract type is bound to in LoginModule.
  com.dalvebex.tongzhuogame.international.ui.login.contract.PhoneLoginPresenter
      getLoginPresenterProvider();

  com.dalvebex.tongzhuogame.international.ui.login.contract.ProfilePresenter
      getRegisterPresenterProvider();

  com.dalvebex.tongzhuogame.international.ui.login.contract.LoginPresenter
      getAuthCodePresenterProvider();

  com.dalvebex.tongzhuogame.international.ui.login.contract.SendCodePresenter
      getEditProfilePresenterProvider();

  com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginPresenter
      getLoginAccountPresenterProvider();
}
