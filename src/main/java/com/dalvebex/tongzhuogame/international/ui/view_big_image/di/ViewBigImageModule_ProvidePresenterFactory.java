/*
 * Wraps the module's providePresenter in a Factory: get asks the presenter provider for a
 * ViewImagePresenter and passes it through the module. The static providePresenter rejects a null
 * result with NullPointerException. The factory caches nothing; in DaggerViewBigImageComponent it
 * sits inside DoubleCheck, so get runs once per component.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image.di;

import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewImagePresenter;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewBigImageModule_ProvidePresenterFactory implements Factory<BigImagePresenter> {
  private final ViewBigImageModule module;

  private final Provider<ViewImagePresenter> presenterProvider;

  public ViewBigImageModule_ProvidePresenterFactory(ViewBigImageModule module,
      Provider<ViewImagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ViewBigImageModule_ProvidePresenterFactory create(ViewBigImageModule module,
      Provider<ViewImagePresenter> presenterProvider) {
    return new ViewBigImageModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static BigImagePresenter providePresenter(ViewBigImageModule instance,
      ViewImagePresenter presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BigImagePresenter get() {
    // Calls presenterProvider first, so a failure there surfaces before the module runs.
    return providePresenter(module, presenterProvider.get());
  }
}
