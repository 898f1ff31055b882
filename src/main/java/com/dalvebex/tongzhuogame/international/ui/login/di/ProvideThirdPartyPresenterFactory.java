/*
 * Dagger factory yielding PhoneLoginPresenter: get() takes a ForgotPasswordPresenter from its
 * provider and passes it to LoginModule.provideLoginViewModel. The static create and
 * provideThirdPartyPresenter methods build the factory or invoke that binding directly.
 */
package com.dalvebex.tongzhuogame.international.ui.login.di;

import com.dalvebex.tongzhuogame.international.ui.login.ForgotPasswordPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.PhoneLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideThirdPartyPresenterFactory implements Factory<PhoneLoginPresenter> {
  private final LoginModule module;

  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ProvideThirdPartyPresenterFactory(LoginModule module,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PhoneLoginPresenter get() {
    // Each call resolves the presenter again through the provider before adapting it.
    return provideThirdPartyPresenter(module, presenterProvider.get());
  }

  public static ProvideThirdPartyPresenterFactory create(LoginModule module,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ProvideThirdPartyPresenterFactory(module, presenterProvider);
  }

  public static PhoneLoginPresenter provideThirdPartyPresenter(LoginModule instance,
      ForgotPasswordPresenter presenter) {
    // Throws NullPointerException with this message if provideLoginViewModel returns null, as the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
