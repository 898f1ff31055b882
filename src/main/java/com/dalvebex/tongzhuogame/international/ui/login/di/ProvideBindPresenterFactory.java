/*
 * Dagger factory for the ProfilePresenter binding: each get() takes an EditProfilePresenter from
 * its provider and passes it through LoginModule.provideAuthCodePresenter. The static create and
 * provideBindPresenter methods build the factory or run the binding without one.
 */
package com.dalvebex.tongzhuogame.international.ui.login.di;

import com.dalvebex.tongzhuogame.international.ui.login.EditProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBindPresenterFactory implements Factory<ProfilePresenter> {
  private final LoginModule module;

  private final Provider<EditProfilePresenter> presenterProvider;

  public ProvideBindPresenterFactory(LoginModule module,
      Provider<EditProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfilePresenter get() {
    // The provider is queried on every call, so instance sharing follows that provider's scope.
    return provideBindPresenter(module, presenterProvider.get());
  }

  public static ProvideBindPresenterFactory create(LoginModule module,
      Provider<EditProfilePresenter> presenterProvider) {
    return new ProvideBindPresenterFactory(module, presenterProvider);
  }

  public static ProfilePresenter provideBindPresenter(LoginModule instance,
      EditProfilePresenter presenter) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAuthCodePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
