/*
 * Dagger factory for UserRankPresenter: holds providers for the EventBus, GameApi and
 * RegionRepository and builds a new presenter each time get() is called.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import com.dalvebex.model.game.GameApi;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserRankPresenter_Factory implements Factory<UserRankPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<RegionRepository> locationManagerProvider;

  public UserRankPresenter_Factory(
      Provider<EventBus> busProvider,
      Provider<GameApi> gameApiProvider,
      Provider<RegionRepository> locationManagerProvider) {
    this.busProvider = busProvider;
    this.gameApiProvider = gameApiProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static UserRankPresenter_Factory create(
      Provider<EventBus> busProvider,
      Provider<GameApi> gameApiProvider,
      Provider<RegionRepository> locationManagerProvider) {
    return new UserRankPresenter_Factory(busProvider, gameApiProvider, locationManagerProvider);
  }

  /**
   * Constructs the presenter directly from given values; it can reach the package-private
   * constructor because it shares the presenter's package.
   */
  public static UserRankPresenter newInstance(EventBus bus, GameApi gameApi, RegionRepository locationManager) {
    return new UserRankPresenter(bus, gameApi, locationManager);
  }

  @Override
  public UserRankPresenter get() {
    // Pulls one value from each provider per call; whether those values are shared depends on how
    // the providers were bound, not on this factory.
    return newInstance(busProvider.get(), gameApiProvider.get(), locationManagerProvider.get());
  }
}
