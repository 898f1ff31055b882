/*
 * Adapts LogoutAccountModule.providePresenter into a Factory for the contract presenter type.
 * get() takes a concrete presenter from the wrapped provider and passes it through the module
 * method, whose result is checked for null. The class does no caching itself; the component wraps
 * it in DoubleCheck for that.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account.di;

import com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutPresenterProvider implements Factory<com.dalvebex.tongzhuogame.international.ui.logout_account.contract.LogoutAccountPresenter> {
  private final LogoutAccountModule moduleInstance;

  private final Provider<LogoutAccountPresenter> presenterProvider;

  public LogoutPresenterProvider(
      LogoutAccountModule moduleInstance, Provider<LogoutAccountPresenter> presenterProvider) {
    this.moduleInstance = moduleInstance;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.logout_account.contract.LogoutAccountPresenter get() {
    return providePresenter(moduleInstance, presenterProvider.get());
  }

  public static LogoutPresenterProvider create(
      LogoutAccountModule moduleInstance, Provider<LogoutAccountPresenter> presenterProvider) {
    return new LogoutPresenterProvider(moduleInstance, presenterProvider);
  }

  /** Proxies {@link LogoutAccountModule#providePresenter} */
  public static com.dalvebex.tongzhuogame.international.ui.logout_account.contract.LogoutAccountPresenter providePresenter(LogoutAccountModule instance, LogoutAccountPresenter presenter) {
    // A null from the module method throws NullPointerException with this message. Since
    // providePresenter returns its argument, that happens only if the wrapped provider yields
    // null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
