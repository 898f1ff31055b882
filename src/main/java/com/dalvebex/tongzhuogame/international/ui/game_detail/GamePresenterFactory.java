package com.dalvebex.tongzhuogame.international.ui.game_detail;

import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a GameDetailPresenterImpl from three providers. Each get() asks every provider again and
 * constructs a new presenter, so this factory holds no instance of its own.
 */
public final class GamePresenterFactory implements Factory<GameDetailPresenterImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  public GamePresenterFactory(
      Provider<EventBus> eventBusProvider,
      Provider<GameApi> gameApiProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gameApiProvider = gameApiProvider;
    this.gameInfoRepoProvider = gameInfoRepoProvider;
  }

  @Override
  public GameDetailPresenterImpl get() {
    return newInstance(
        eventBusProvider.get(), gameApiProvider.get(), gameInfoRepoProvider.get());
  }

  public static GamePresenterFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<GameApi> gameApiProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider) {
    return new GamePresenterFactory(eventBusProvider, gameApiProvider, gameInfoRepoProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the presenter without providers. The
   * argument order must match the GameDetailPresenterImpl constructor.
   */
  public static GameDetailPresenterImpl newInstance(EventBus eventBus, GameApi gameApi, GameInfoRepo gameInfoRepo) {
    return new GameDetailPresenterImpl(eventBus, gameApi, gameInfoRepo);
  }
}
