/*
 * Dagger factory for the contract LoginPresenter: get() obtains a SmsCodePresenter and routes it
 * through LoginModule.provideLoginAccountPresenter. The static create and provideLoginPresenter
 * methods build the factory or run the same binding directly.
 */
package com.dalvebex.tongzhuogame.international.ui.login.di;

import com.dalvebex.tongzhuogame.international.ui.login.SmsCodePresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<SmsCodePresenter> presenterProvider;

  public ProvideLoginPresenterFactory(LoginModule module, Provider<SmsCodePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginPresenter get() {
    // Module and provider are fixed at construction; only the presenter lookup happens per call.
    return provideLoginPresenter(module, presenterProvider.get());
  }

  public static ProvideLoginPresenterFactory create(LoginModule module,
      Provider<SmsCodePresenter> presenterProvider) {
    return new ProvideLoginPresenterFactory(module, presenterProvider);
  }

  public static LoginPresenter provideLoginPresenter(LoginModule instance,
      SmsCodePresenter presenter) {
    // A null from the module fails fast here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideLoginAccountPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
