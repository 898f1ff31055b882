/*
 * Dagger factory yielding SendCodePresenter: get() asks its provider for a CountryCodePresenter
 * and hands it to LoginModule.provideRegisterPresenter. The static create and
 * provideRegisterPresenter methods expose the same path without an instance.
 */
package com.dalvebex.tongzhuogame.international.ui.login.di;

import com.dalvebex.tongzhuogame.international.ui.login.CountryCodePresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.SendCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRegisterPresenterFactory implements Factory<SendCodePresenter> {
  private final LoginModule module;

  private final Provider<CountryCodePresenter> presenterProvider;

  public ProvideRegisterPresenterFactory(LoginModule module,
      Provider<CountryCodePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SendCodePresenter get() {
    // A fresh provider lookup on each call, while the module instance is shared across calls.
    return provideRegisterPresenter(module, presenterProvider.get());
  }

  public static ProvideRegisterPresenterFactory create(LoginModule module,
      Provider<CountryCodePresenter> presenterProvider) {
    return new ProvideRegisterPresenterFactory(module, presenterProvider);
  }

  public static SendCodePresenter provideRegisterPresenter(LoginModule instance,
      CountryCodePresenter presenter) {
    // A null from the module method throws NullPointerException with this message, since the
    // binding is non-@Nullable.
    return Preconditions.checkNotNull(instance.provideRegisterPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
