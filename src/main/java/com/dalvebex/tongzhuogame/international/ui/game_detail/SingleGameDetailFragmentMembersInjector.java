/*
 * Fills three fields of an existing SingleGameDetailFragment: the event bus, resources and a
 * statistics repository. injectMembers asks each provider once per call and passes the value to a
 * static setter. The setters can also be used alone when a caller already holds the dependency.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.content.res.Resources;

import com.dalvebex.model.statistic.StatisticRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SingleGameDetailFragmentMembersInjector implements MembersInjector<SingleGameDetailFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StatisticRepo> statisticRepoProvider;

  public SingleGameDetailFragmentMembersInjector(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<StatisticRepo> statisticRepoProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.statisticRepoProvider = statisticRepoProvider;
  }

  @Override
  public void injectMembers(SingleGameDetailFragment instance) {
    // The order is bus, resources, repository; each setter writes a separate field, so the order
    // does not change the result.
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectStatisticRepo(instance, statisticRepoProvider.get());
  }

  public static MembersInjector<SingleGameDetailFragment> create(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<StatisticRepo> statisticRepoProvider) {
    // Only stores the providers, and none is called until injectMembers runs.
    return new SingleGameDetailFragmentMembersInjector(busProvider, resourcesProvider, statisticRepoProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.SingleGameDetailFragment.mBus")
  public static void injectBus(SingleGameDetailFragment instance, EventBus bus) {
    // A direct field write, so mBus, mResources and mStatisticRepo must stay visible to this
    // package; a null argument is stored as null.
    instance.mBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.SingleGameDetailFragment.mResources")
  public static void injectResources(SingleGameDetailFragment instance, Resources resources) {
    instance.mResources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.SingleGameDetailFragment.mStatisticRepo")
  public static void injectStatisticRepo(SingleGameDetailFragment instance,
      StatisticRepo statisticRepo) {
    instance.mStatisticRepo = statisticRepo;
  }
}
