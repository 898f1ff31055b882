/*
 * Adapts ProfileModule.providePresenter to Dagger's Factory interface. Each get() fetches a
 * concrete presenter from the wrapped provider, passes it through the module and null-checks the
 * result.
 */
package com.dalvebex.tongzhuogame.international.ui.profile.di;

import com.dalvebex.tongzhuogame.international.ui.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvidePresenterFactory implements Factory<com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileModule_ProvidePresenterFactory(ProfileModule module,
      Provider<ProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProfileModule_ProvidePresenterFactory create(ProfileModule module,
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null; a
   * non-null presenter passes straight through.
   */
  public static com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfilePresenter providePresenter(ProfileModule module, ProfilePresenter presenter) {
    return Preconditions.checkNotNull(module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfilePresenter get() {
    // No caching happens here. ProfileComponentImpl wraps this factory in DoubleCheck, so get()
    // runs once per component.
    return providePresenter(module, presenterProvider.get());
  }
}
