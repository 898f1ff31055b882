/*
 * Adapts SettingModule.provideSettingView to a Dagger Factory. On each get it obtains a
 * SettingPresenterImpl from the supplied provider and returns it as a SettingPresenter through the
 * module method. It does not cache; the settings component wraps both this factory and the
 * presenter provider in DoubleCheck.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.di;

import com.dalvebex.tongzhuogame.international.ui.setting.SettingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.setting.view.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingViewFactory
    implements Factory<SettingPresenter> {
  private final SettingModule module;

  private final Provider<SettingPresenterImpl> presenterProvider;

  public SettingModule_ProvideSettingViewFactory(SettingModule module,
      Provider<SettingPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingPresenter get() {
    // Resolves the presenter afresh on every get; reuse comes only from the cached provider passed
    // in by the component.
    return provideSettingView(module, presenterProvider.get());
  }

  public static SettingModule_ProvideSettingViewFactory create(
      SettingModule module, Provider<SettingPresenterImpl> presenterProvider) {
    return new SettingModule_ProvideSettingViewFactory(module, presenterProvider);
  }

  public static SettingPresenter provideSettingView(
      SettingModule instance, SettingPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.provideSettingView(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
