/*
 * Lets Dagger obtain a StatisticApi. get pulls a Retrofit from its provider, hands it to the
 * module's provideStatisticApi, and a null result makes checkNotNull throw a NullPointerException.
 */
package com.dalvebex.model.statistic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StatisticApiModule_ProvideStatisticApiFactory implements Factory<StatisticApi> {
  private final StatisticApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StatisticApiModule_ProvideStatisticApiFactory(StatisticApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatisticApi get() {
    // The provider is queried and retrofit.create runs on every get, so this factory caches no
    // StatisticApi itself.
    return provideStatisticApi(module, retrofitProvider.get());
  }

  public static StatisticApiModule_ProvideStatisticApiFactory create(StatisticApiModule module, Provider<Retrofit> retrofitProvider) {
    return new StatisticApiModule_ProvideStatisticApiFactory(module, retrofitProvider);
  }

  public static StatisticApi provideStatisticApi(StatisticApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideStatisticApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
