/*
 * Holds the module and a presenter provider fixed at construction and resolves the binding on each
 * get(); create and the static provideVerifyPresenter build the factory or run the binding without
 * one. The LoginPresenter here is the class in the ui.login package, not the contract interface of
 * the same simple name.
 */
package com.dalvebex.tongzhuogame.international.ui.login.di;

import com.dalvebex.tongzhuogame.international.ui.login.LoginPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that turns a LoginPresenter into a ThirdPartyLoginPresenter through
 * LoginModule.provideLoginPresenter.
 */
public final class ProvideVerifyPresenterFactory implements Factory<ThirdPartyLoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginPresenter> presenterProvider;

  public ProvideVerifyPresenterFactory(LoginModule module, Provider<LoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ThirdPartyLoginPresenter get() {
    // The provider is asked on every get(), so instance reuse depends on its scope.
    return provideVerifyPresenter(module, presenterProvider.get());
  }

  public static ProvideVerifyPresenterFactory create(LoginModule module,
      Provider<LoginPresenter> presenterProvider) {
    return new ProvideVerifyPresenterFactory(module, presenterProvider);
  }

  public static ThirdPartyLoginPresenter provideVerifyPresenter(LoginModule instance,
      LoginPresenter presenter) {
    // A null result throws NullPointerException with this message, because the provided
    // ThirdPartyLoginPresenter is non-@Nullable.
    return Preconditions.checkNotNull(instance.provideLoginPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
