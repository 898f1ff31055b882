/*
 * Creates GameInfoRepo instances for Dagger: get pulls a GameDbAccessor and a GameApi from the two
 * providers on every call and passes them to newInstance, so each call yields a new repository.
 */
package com.dalvebex.model.game;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameInfoRepo_Factory implements Factory<GameInfoRepo> {

  private final Provider<GameDbAccessor> gameDbAccessorProvider;

  private final Provider<GameApi> gameApiProvider;

  public GameInfoRepo_Factory(Provider<GameDbAccessor> gameDbAccessorProvider, Provider<GameApi> gameApiProvider) {
    this.gameDbAccessorProvider = gameDbAccessorProvider;
    this.gameApiProvider = gameApiProvider;
  }

  @Override 
  public GameInfoRepo get() {
    return newInstance(gameDbAccessorProvider.get(), gameApiProvider.get());
  }

  public static GameInfoRepo_Factory create(Provider<GameDbAccessor> gameDbAccessorProvider, Provider<GameApi> gameApiProvider) {
    return new GameInfoRepo_Factory(gameDbAccessorProvider, gameApiProvider);
  }

  /**
   * The accessor arrives as Object and is cast, so a value of another type fails here with
   * ClassCastException.
   */
  public static GameInfoRepo newInstance(Object gameDbAccessor, GameApi gameApi) {
    return new GameInfoRepo((GameDbAccessor) gameDbAccessor, gameApi);
  }
}
