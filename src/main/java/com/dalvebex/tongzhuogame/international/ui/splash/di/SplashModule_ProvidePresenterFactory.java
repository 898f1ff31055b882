/*
 * Turns a SplashPresenter provider into a BaseSplashPresenter provider by calling
 * SplashModule.providePresenter on each get. It holds only the module and the provider, so any
 * caching comes from the component that wraps it.
 */
package com.dalvebex.tongzhuogame.international.ui.splash.di;

import com.dalvebex.tongzhuogame.international.ui.splash.startup.BaseSplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<BaseSplashPresenter> {
  private final SplashModule module;

  private final Provider<com.dalvebex.tongzhuogame.international.ui.splash.SplashPresenter> presenterProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<com.dalvebex.tongzhuogame.international.ui.splash.SplashPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseSplashPresenter get() {
    // Each get asks the presenter provider again; when that provider is cached, every call yields
    // the same presenter.
    return providePresenter(module, presenterProvider.get());
  }

  public static SplashModule_ProvidePresenterFactory create(SplashModule module,
      Provider<com.dalvebex.tongzhuogame.international.ui.splash.SplashPresenter> presenterProvider) {
    return new SplashModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static BaseSplashPresenter providePresenter(SplashModule instance,
      com.dalvebex.tongzhuogame.international.ui.splash.SplashPresenter presenter) {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
