/*
 * Supplies StatisticReporter objects to Dagger. get reads a StatisticRepo from the provider and
 * builds a new reporter on every call, and each construction logs the app start event.
 */
package app.statistics;

import com.dalvebex.model.statistic.StatisticRepo;

import javax.inject.Provider;

public final class StatisticReporterFactory implements dagger.internal.Factory<StatisticReporter> {
  private final Provider<StatisticRepo> repoProvider;

  public StatisticReporterFactory(Provider<StatisticRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StatisticReporter get() {
    return newInstance(repoProvider.get());
  }

  public static StatisticReporterFactory create(Provider<StatisticRepo> repoProvider) {
    return new StatisticReporterFactory(repoProvider);
  }

  public static StatisticReporter newInstance(StatisticRepo repo) {
    return new StatisticReporter(repo);
  }
}
