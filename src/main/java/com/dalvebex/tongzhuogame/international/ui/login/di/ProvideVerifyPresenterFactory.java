package com.dalvebex.tongzhuogame.international.ui.login.di;

import com.dalvebex.tongzhuogame.international.ui.login.ThirdPartyLoginPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that turns a ThirdPartyLoginPresenterImpl into a ThirdPartyLoginPresenter through
 * LoginModule.provideLoginPresenter.
 */
public final class ProvideVerifyPresenterFactory implements Factory<ThirdPartyLoginPresenter> {
  private final LoginModule module;

  private final Provider<ThirdPartyLoginPresenterImpl> presenterProvider;

  public ProvideVerifyPresenterFactory(LoginModule module, Provider<ThirdPartyLoginPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Calls presenterProvider.get() on every call; nothing is cached here.
   */
  @Override
  public ThirdPartyLoginPresenter get() {
    return provideVerifyPresenter(module, presenterProvider.get());
  }

  public static ProvideVerifyPresenterFactory create(LoginModule module,
      Provider<ThirdPartyLoginPresenterImpl> presenterProvider) {
    return new ProvideVerifyPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so callers need no factory instance. A null from the module throws
   * NullPointerException.
   */
  public static ThirdPartyLoginPresenter provideVerifyPresenter(LoginModule instance,
      ThirdPartyLoginPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideLoginPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
