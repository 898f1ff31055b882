/*
 * Adapts SettingModule.provideAboutUsView to a Dagger Factory. On each get it pulls a
 * SettingActivityPresenter from the supplied provider and passes it through the module method. It
 * does no caching of its own, so the component wraps it in DoubleCheck to get one instance per
 * component.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.di;

import com.dalvebex.tongzhuogame.international.ui.setting.SettingActivityPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.view.BaseSettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideAboutUsViewFactory
    implements Factory<BaseSettingPresenter> {
  private final SettingModule module;

  private final Provider<SettingActivityPresenter> presenterProvider;

  public SettingModule_ProvideAboutUsViewFactory(SettingModule module,
      Provider<SettingActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseSettingPresenter get() {
    // Calls the presenter provider on every get; whether the presenter is reused depends on that
    // provider, which the component makes cached.
    return provideAboutUsView(module, presenterProvider.get());
  }

  public static SettingModule_ProvideAboutUsViewFactory create(
      SettingModule module, Provider<SettingActivityPresenter> presenterProvider) {
    return new SettingModule_ProvideAboutUsViewFactory(module, presenterProvider);
  }

  public static BaseSettingPresenter provideAboutUsView(
      SettingModule instance, SettingActivityPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideAboutUsView(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
