/*
 * Adapts DynamicActModule.providePresenter to the Provider interface. On get, it takes a
 * DynamicActPresenter from the given provider, passes it through the module and rejects a null
 * result.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic.di;

import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.download.DownloadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<DownloadPresenter> {
  private final DynamicActModule module;

  private final Provider<DynamicActPresenter> presenterProvider;

  public PresenterProviderFactory(DynamicActModule module,
      Provider<DynamicActPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DownloadPresenter get() {
    // Each get asks presenterProvider again, so any sharing comes from that provider or from a
    // caching wrapper around this factory, such as DoubleCheck.
    return providePresenter(module, presenterProvider.get());
  }

  public static PresenterProviderFactory create(DynamicActModule module,
      Provider<DynamicActPresenter> presenterProvider) {
    return new PresenterProviderFactory(module, presenterProvider);
  }

  /**
   * Static, so a caller that already holds a presenter can use it without a provider; it throws
   * NullPointerException with this message if the module returns null.
   */
  public static DownloadPresenter providePresenter(DynamicActModule instance,
      DynamicActPresenter presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
