/*
 * Builds CurrentRankPresenterImpl objects from three providers. get() takes one EventBus, GameApi
 * and UserRepo from the providers and passes them to newInstance, which calls the constructor, so
 * every get() returns a new presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CurrentRankPresenterImpl_Factory implements Factory<CurrentRankPresenterImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  public CurrentRankPresenterImpl_Factory(Provider<EventBus> eventBusProvider,
      Provider<GameApi> gameApiProvider, Provider<UserRepo> userRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gameApiProvider = gameApiProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public CurrentRankPresenterImpl get() {
    return newInstance(eventBusProvider.get(), gameApiProvider.get(), userRepoProvider.get());
  }

  /**
   * Only stores the providers; none is read until get() runs.
   */
  public static CurrentRankPresenterImpl_Factory create(Provider<EventBus> eventBusProvider,
      Provider<GameApi> gameApiProvider, Provider<UserRepo> userRepoProvider) {
    return new CurrentRankPresenterImpl_Factory(eventBusProvider, gameApiProvider, userRepoProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the presenter without providers.
   */
  public static CurrentRankPresenterImpl newInstance(EventBus eventBus, GameApi gameApi,
      UserRepo userRepo) {
    return new CurrentRankPresenterImpl(eventBus, gameApi, userRepo);
  }
}
