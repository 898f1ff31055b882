/*
 * Turns ViewBindingModule.provideViewModel into a Provider. get() fetches a RemarkPresenter and
 * passes it through the module, returning it as a ProfileNamePresenter. The factory caches nothing
 * itself; the component wraps it in DoubleCheck for the per-component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.injection;

import com.dalvebex.tongzhuogame.international.ui.profile_setting.RemarkPresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.ProfileNamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewBindingModule_ProvideFactory implements Factory<ProfileNamePresenter> {
  private final ViewBindingModule module;

  private final Provider<RemarkPresenter> provider;

  public ViewBindingModule_ProvideFactory(ViewBindingModule module, Provider<RemarkPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ViewBindingModule_ProvideFactory create(ViewBindingModule module, Provider<RemarkPresenter> provider) {
    return new ViewBindingModule_ProvideFactory(module, provider);
  }

  /**
   * Static path used by get(). A null from the module method throws NullPointerException with the
   * given message.
   */
  public static ProfileNamePresenter provideViewModel(ViewBindingModule instance, RemarkPresenter provider) {
    return Preconditions.checkNotNull(instance.provideViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileNamePresenter get() {
    // Asks the RemarkPresenter provider on every call, so a memoized input yields the same
    // presenter each time.
    return provideViewModel(this.module, this.provider.get());
  }
}
