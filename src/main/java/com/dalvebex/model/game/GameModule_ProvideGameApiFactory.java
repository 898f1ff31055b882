/*
 * Dagger factory for GameApi: get takes Retrofit from its provider on each call and passes it,
 * together with the module, to provideGameApi.
 */
package com.dalvebex.model.game;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GameModule_ProvideGameApiFactory implements Factory<GameApi> {
  private final GameModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GameModule_ProvideGameApiFactory(GameModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public GameApi get() {  
    return provideGameApi(module, retrofitProvider.get());
  }

  public static GameModule_ProvideGameApiFactory create(GameModule module, Provider<Retrofit> retrofitProvider) {
    return new GameModule_ProvideGameApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with this message
   * instead of passing null on.
   */
  public static GameApi provideGameApi(GameModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideGameApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
