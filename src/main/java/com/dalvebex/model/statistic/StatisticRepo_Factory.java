/*
 * Lets Dagger build a StatisticRepo. get takes a StatisticApi from the provider and passes it to
 * the constructor through newInstance.
 */
package com.dalvebex.model.statistic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticRepo_Factory implements Factory<StatisticRepo> {
  private final Provider<StatisticApi> statisticApiProvider;

  public StatisticRepo_Factory(Provider<StatisticApi> statisticApiProvider) {
    this.statisticApiProvider = statisticApiProvider;
  }

  @Override
  public StatisticRepo get() {
    // Each get constructs a new StatisticRepo; this factory caches no instance itself.
    return newInstance(statisticApiProvider.get());
  }

  public static StatisticRepo_Factory create(Provider<StatisticApi> statisticApiProvider) {
    return new StatisticRepo_Factory(statisticApiProvider);
  }

  public static StatisticRepo newInstance(StatisticApi statisticApi) {
    return new StatisticRepo(statisticApi);
  }
}
