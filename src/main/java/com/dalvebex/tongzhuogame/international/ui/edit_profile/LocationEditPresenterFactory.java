/*
 * Builds LocationEditPresenter instances from three providers. get() pulls an EventBus, a UserRepo
 * and a RegionRepository on each call and passes them to newInstance, so every call returns a new
 * presenter. The constructor and create only store the providers. newInstance reaches the
 * package-private presenter constructor for code that already holds the three objects.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationEditPresenterFactory implements Factory<LocationEditPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<RegionRepository> locationRepoProvider;

  public LocationEditPresenterFactory(
      Provider<EventBus> busProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<RegionRepository> locationRepoProvider) {
    this.busProvider = busProvider;
    this.userRepoProvider = userRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public LocationEditPresenter get() {
    // Providers are queried on every get(), so their scoping decides whether presenters share
    // dependencies.
    return
        newInstance(busProvider.get(), userRepoProvider.get(), locationRepoProvider.get());
  }

  public static LocationEditPresenterFactory create(
      Provider<EventBus> busProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<RegionRepository> locationRepoProvider) {
    // Equivalent to the public constructor; no provider is called here.
    return new LocationEditPresenterFactory(busProvider, userRepoProvider, locationRepoProvider);
  }

  /** Proxies {@link LocationEditPresenter#LocationEditPresenter} */
  public static LocationEditPresenter newInstance(
      EventBus bus, UserRepo userRepo, RegionRepository locationRepo) {
    // The presenter constructor is package-private, so code outside this package builds presenters
    // through this method.
    return new LocationEditPresenter(bus, userRepo, locationRepo);
  }
}
