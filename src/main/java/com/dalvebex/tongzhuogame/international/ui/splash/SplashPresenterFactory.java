/*
 * Builds SplashPresenter instances for the dependency graph. get() pulls an EventBus, NetUtils and
 * StatisticRepo from the providers on every call and passes them to the package-private
 * constructor through newInstance. Keeping one instance per activity is left to whoever wraps this
 * factory.
 */
package com.dalvebex.tongzhuogame.international.ui.splash;

import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.statistic.StatisticRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetUtils> netUtilsProvider;

  private final Provider<StatisticRepo> statisticRepoProvider;

  public SplashPresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<NetUtils> netUtilsProvider, Provider<StatisticRepo> statisticRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.netUtilsProvider = netUtilsProvider;
    this.statisticRepoProvider = statisticRepoProvider;
  }

  @Override
  public SplashPresenter get() {
    // Every call constructs a new presenter; repeated calls return the same one only if the caller
    // caches them.
    return newInstance(eventBusProvider.get(), netUtilsProvider.get(), statisticRepoProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is fetched until get runs.
   */
  public static SplashPresenterFactory create(Provider<EventBus> eventBusProvider,
      Provider<NetUtils> netUtilsProvider, Provider<StatisticRepo> statisticRepoProvider) {
    return new SplashPresenterFactory(eventBusProvider, netUtilsProvider, statisticRepoProvider);
  }

  /**
   * Public and static so code in the di package can build the presenter despite its
   * package-private constructor.
   */
  public static SplashPresenter newInstance(EventBus eventBus, NetUtils netUtils,
      StatisticRepo statisticRepo) {
    return new SplashPresenter(eventBus, netUtils, statisticRepo);
  }
}
