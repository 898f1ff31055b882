/*
 * Supplies UpgradePresenterContract by asking the presenter provider for an UpgradePresenter and
 * passing it through UpgradeModule.providePresenter. A null from that method throws
 * NullPointerException with the given message. Nothing is cached here; DaggerUpgradeComponent
 * wraps this factory in DoubleCheck to get one result per activity.
 */
package com.dalvebex.tongzhuogame.international.ui.upgrade.di;

import com.dalvebex.tongzhuogame.international.ui.upgrade.UpgradePresenter;
import com.dalvebex.tongzhuogame.international.ui.upgrade.contract.UpgradePresenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeModule_ProvidePresenterFactory implements Factory<UpgradePresenterContract> {
  private final UpgradeModule module;

  private final Provider<UpgradePresenter> presenterProvider;

  public UpgradeModule_ProvidePresenterFactory(UpgradeModule module,
      Provider<UpgradePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpgradePresenterContract get() {
    // Each call asks presenterProvider again, so the result is only shared when that provider is
    // itself cached.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpgradeModule_ProvidePresenterFactory create(UpgradeModule module,
      Provider<UpgradePresenter> presenterProvider) {
    return new UpgradeModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link UpgradeModule#providePresenter(UpgradePresenter)}. */
  public static UpgradePresenterContract proxyProvidePresenter(UpgradeModule instance,
      UpgradePresenter presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
