package com.dalvebex.model.statistic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import s.n_2;

/**
 * Dagger factory for StatisticApi. It holds no instance, so every get() asks the module again.
 */
public final class StatisticApiModule_ProvideStatisticApiFactory implements Factory<StatisticApi> {
  private final StatisticApiModule module;

  private final Provider<n_2> retrofitProvider;

  public StatisticApiModule_ProvideStatisticApiFactory(StatisticApiModule module, Provider<n_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatisticApi get() {
    return provideStatisticApi(module, retrofitProvider.get());
  }

  public static StatisticApiModule_ProvideStatisticApiFactory create(StatisticApiModule module, Provider<n_2> retrofitProvider) {
    return new StatisticApiModule_ProvideStatisticApiFactory(module, retrofitProvider);
  }

  public static StatisticApi provideStatisticApi(StatisticApiModule instance, n_2 retrofit) {
    // A null from the module method throws NullPointerException here with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.provideStatisticApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
