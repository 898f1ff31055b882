/*
 * Supplies the LocationEditContract binding by passing a LocationEditPresenter through
 * EditProfileModule.provideProfilePresenter. DaggerEditProfileComponent calls only the static
 * provideProfilePresenter method and hands it a presenter it built by hand.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.di;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.LocationEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.LocationEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePresenterFactory implements Factory<LocationEditContract> {
  private final EditProfileModule editProfileModule;

  // Source of the presenter when this factory is used as a Provider; each get() asks it once.
  private final Provider<LocationEditPresenter> profilePresenterProvider;

  public ProfilePresenterFactory(EditProfileModule editProfileModule,
      Provider<LocationEditPresenter> profilePresenterProvider) {
    this.editProfileModule = editProfileModule;
    this.profilePresenterProvider = profilePresenterProvider;
  }

  @Override
  public LocationEditContract get() {
    // Unscoped, so each call yields whatever new presenter the provider returns.
    return provideProfilePresenter(editProfileModule, profilePresenterProvider.get());
  }

  public static ProfilePresenterFactory create(EditProfileModule editProfileModule,
      Provider<LocationEditPresenter> profilePresenterProvider) {
    return new ProfilePresenterFactory(editProfileModule, profilePresenterProvider);
  }

  public static LocationEditContract provideProfilePresenter(
      EditProfileModule editProfileModule, LocationEditPresenter profilePresenter) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(editProfileModule.provideProfilePresenter(profilePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
