/*
 * Binds each concrete login presenter to a contract interface by passing it through
 * PresenterUtils.wrap and casting the result to that contract type. Four bindings are PerActivity,
 * so the component keeps one wrapped presenter for each. The PhoneLoginPresenter binding has no
 * scope, so the method runs on every request.
 */
package com.dalvebex.tongzhuogame.international.ui.login.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.presenter.PresenterUtils;
import com.dalvebex.tongzhuogame.international.ui.login.CountryCodePresenter;
import com.dalvebex.tongzhuogame.international.ui.login.EditProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.login.ForgotPasswordPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.LoginPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.SmsCodePresenter;

import dagger.Module;
import dagger.Provides;

@Module
class LoginModule {

  @Provides
  @PerActivity
  com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginPresenter
      provideLoginPresenter(LoginPresenter loginPresenter) {
    // The cast is checked only at runtime: if the object from wrap does not implement the contract
    // type, a ClassCastException is thrown when the binding is first requested.
    return (com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginPresenter)
        PresenterUtils.wrap(loginPresenter);
  }

  @Provides
  com.dalvebex.tongzhuogame.international.ui.login.contract.PhoneLoginPresenter
      provideLoginViewModel(ForgotPasswordPresenter loginPresenter) {
    // Unscoped, so each request wraps the ForgotPasswordPresenter it is given.
    return (com.dalvebex.tongzhuogame.international.ui.login.contract.PhoneLoginPresenter)
        PresenterUtils.wrap(loginPresenter);
  }

  @Provides
  @PerActivity
  com.dalvebex.tongzhuogame.international.ui.login.contract.SendCodePresenter
      provideRegisterPresenter(CountryCodePresenter countryCodePresenter) {
    return (com.dalvebex.tongzhuogame.international.ui.login.contract.SendCodePresenter)
        PresenterUtils.wrap(countryCodePresenter);
  }

  @Provides
  @PerActivity
  com.dalvebex.tongzhuogame.international.ui.login.contract.LoginPresenter
      provideLoginAccountPresenter(SmsCodePresenter smsCodePresenter) {
    return (com.dalvebex.tongzhuogame.international.ui.login.contract.LoginPresenter)
        PresenterUtils.wrap(smsCodePresenter);
  }

  @Provides
  @PerActivity
  com.dalvebex.tongzhuogame.international.ui.login.contract.ProfilePresenter
      provideAuthCodePresenter(EditProfilePresenter editProfilePresenter) {
    return (com.dalvebex.tongzhuogame.international.ui.login.contract.ProfilePresenter)
        PresenterUtils.wrap(editProfilePresenter);
  }
}
