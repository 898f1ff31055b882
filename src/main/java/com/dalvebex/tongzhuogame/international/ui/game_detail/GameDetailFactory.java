/*
 * Builds GameScorePresenter instances from an EventBus provider and a GameApi provider. get()
 * takes one value from each provider and passes them to newInstance, so every get() returns a new
 * presenter. create and newInstance are static routes for callers that hold providers or ready
 * values.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import com.dalvebex.model.game.GameApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameDetailFactory implements Factory<GameScorePresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GameApi> gameApiProvider;

  public GameDetailFactory(Provider<EventBus> eventBusProvider,
                           Provider<GameApi> gameApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public GameScorePresenter get() {
    // The argument order, bus first and then API, must match the GameScorePresenter constructor.
    return newInstance(eventBusProvider.get(), gameApiProvider.get());
  }

  public static GameDetailFactory create(Provider<EventBus> eventBusProvider,
      Provider<GameApi> gameApiProvider) {
    return new GameDetailFactory(eventBusProvider, gameApiProvider);
  }

  public static GameScorePresenter newInstance(EventBus eventBus, GameApi gameApi) {
    return new GameScorePresenter(eventBus, gameApi);
  }
}
