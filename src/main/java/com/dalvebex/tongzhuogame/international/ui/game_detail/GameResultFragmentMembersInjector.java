/*
 * Writes three dependencies into an existing GameResultFragment: resources, the event bus and a
 * statistics repository. injectMembers pulls a value from each provider on every call and passes
 * it to a static setter. The setters can also be called alone when the caller already holds the
 * value. The fields are assigned directly, so they must stay visible within this package.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.content.res.Resources;

import com.dalvebex.model.statistic.StatisticRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameResultFragmentMembersInjector implements MembersInjector<GameResultFragment> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<StatisticRepo> statisticRepoProvider;

  public GameResultFragmentMembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<EventBus> busProvider,
      Provider<StatisticRepo> statisticRepoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.busProvider = busProvider;
    this.statisticRepoProvider = statisticRepoProvider;
  }

  @Override
  public void injectMembers(GameResultFragment instance) {
    // Each provider is asked once per call, so injecting the same fragment twice replaces the
    // earlier values with whatever the providers return then.
    injectResources(instance, resourcesProvider.get());
    injectBus(instance, busProvider.get());
    injectStatisticRepo(instance, statisticRepoProvider.get());
  }

  public static MembersInjector<GameResultFragment> create(
      Provider<Resources> resourcesProvider,
      Provider<EventBus> busProvider,
      Provider<StatisticRepo> statisticRepoProvider) {
    return new GameResultFragmentMembersInjector(resourcesProvider, busProvider, statisticRepoProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultFragment.mResources")
  public static void injectResources(GameResultFragment instance, Resources resources) {
    // Overwrites the field with whatever is passed, including null.
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultFragment.mBus")
  public static void injectBus(GameResultFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultFragment.mStatisticRepo")
  public static void injectStatisticRepo(GameResultFragment instance,
      StatisticRepo statisticRepo) {
    instance.statisticRepo = statisticRepo;
  }
}
