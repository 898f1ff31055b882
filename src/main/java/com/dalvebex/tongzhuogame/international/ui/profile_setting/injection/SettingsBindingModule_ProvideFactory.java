/*
 * Turns SettingsBindingModule.provideSettingsView into a Provider. get() pulls a
 * ProfileSettingPresenter from the wrapped provider, passes it through the module and returns it
 * as a FollowManagePresenter. The factory caches nothing; in DaggerProfileSettingComponent both it
 * and its input are wrapped in DoubleCheck.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.injection;

import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.FollowManagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsBindingModule_ProvideFactory implements Factory<FollowManagePresenter> {
  private final SettingsBindingModule module;

  private final Provider<ProfileSettingPresenter> provider;

  public SettingsBindingModule_ProvideFactory(SettingsBindingModule module, Provider<ProfileSettingPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SettingsBindingModule_ProvideFactory create(SettingsBindingModule module, Provider<ProfileSettingPresenter> provider) {
    return new SettingsBindingModule_ProvideFactory(module, provider);
  }

  /**
   * Usable without a factory instance. A null from the module method throws NullPointerException
   * with the given message.
   */
  public static FollowManagePresenter provideSettingsView(SettingsBindingModule instance, ProfileSettingPresenter provider) {
    return Preconditions.checkNotNull(instance.provideSettingsView(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowManagePresenter get() {
    // Calls provider.get() on every invocation, so its result is shared only as far as that
    // provider shares it.
    return provideSettingsView(this.module, this.provider.get());
  }
}
