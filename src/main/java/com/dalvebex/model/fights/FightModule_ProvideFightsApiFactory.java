/*
 * Dagger Factory that supplies FightsApi by pulling a Retrofit from its provider and passing it to
 * FightModule.provideFightsApi. Nothing is cached here, so each get() asks the provider again and
 * builds a new client.
 */
package com.dalvebex.model.fights;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FightModule_ProvideFightsApiFactory implements Factory<FightsApi> {
  private final FightModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FightModule_ProvideFightsApiFactory(
      FightModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FightsApi get() {
    return provideFightsApi(module, retrofitProvider.get());
  }

  public static FightModule_ProvideFightsApiFactory create(
      FightModule module, Provider<Retrofit> retrofitProvider) {
    return new FightModule_ProvideFightsApiFactory(module, retrofitProvider);
  }

  public static FightsApi provideFightsApi(FightModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message, instead of a null
    // reaching the injected field.
    return Preconditions.checkNotNull(
        instance.provideFightsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
