/*
 * Dagger factory for RankListPresenter: it holds providers for the EventBus, GameApi and UserRepo
 * and builds a presenter from them on demand.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RankListPresenter_Factory implements Factory<RankListPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  public RankListPresenter_Factory(
      Provider<EventBus> busProvider,
      Provider<GameApi> gameApiProvider,
      Provider<UserRepo> userRepoProvider) {
    this.busProvider = busProvider;
    this.gameApiProvider = gameApiProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static RankListPresenter_Factory create(
      Provider<EventBus> busProvider,
      Provider<GameApi> gameApiProvider,
      Provider<UserRepo> userRepoProvider) {
    return new RankListPresenter_Factory(busProvider, gameApiProvider, userRepoProvider);
  }

  /**
   * Builds a presenter from ready values, skipping the providers; it can reach the package-private
   * constructor because it shares the presenter's package.
   */
  public static RankListPresenter newInstance(EventBus bus, GameApi gameApi, UserRepo userRepo) {
    return new RankListPresenter(bus, gameApi, userRepo);
  }

  @Override
  public RankListPresenter get() {
    // Each get() asks every provider once and calls the constructor anew, so this factory itself
    // caches nothing.
    return newInstance(busProvider.get(), gameApiProvider.get(), userRepoProvider.get());
  }
}
