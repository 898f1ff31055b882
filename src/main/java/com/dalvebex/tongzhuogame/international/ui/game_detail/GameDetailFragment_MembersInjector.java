/*
 * Sets the three injected fields of a GameDetailFragment from providers held since construction:
 * the event bus, Android Resources and StatisticRepo. injectMembers fetches one value per provider
 * on each call and routes it through one public static setter per field. Because the setters are
 * public, other injectors can reuse them for the same fields.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.content.res.Resources;

import com.dalvebex.model.statistic.StatisticRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameDetailFragment_MembersInjector implements MembersInjector<GameDetailFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StatisticRepo> statisticRepoProvider;

  public GameDetailFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider,
      Provider<StatisticRepo> statisticRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.statisticRepoProvider = statisticRepoProvider;
  }

  @Override
  public void injectMembers(GameDetailFragment instance) {
    // None of the setters reads another field, so this order carries no dependency between the
    // three values.
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectStatisticRepo(instance, statisticRepoProvider.get());
  }

  public static MembersInjector<GameDetailFragment> create(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider,
      Provider<StatisticRepo> statisticRepoProvider) {
    // Static route to the constructor for callers that hold only the three providers.
    return new GameDetailFragment_MembersInjector(eventBusProvider, resourcesProvider, statisticRepoProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailFragment.mBus")
  public static void injectBus(GameDetailFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailFragment.mResources")
  public static void injectResources(GameDetailFragment instance, Resources mResources) {
    // Like the other setters, this writes the field directly, so the field must stay visible from
    // this package.
    instance.resources = mResources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailFragment.mStatisticRepo")
  public static void injectStatisticRepo(GameDetailFragment instance, StatisticRepo mStatisticRepo) {
    instance.statisticRepo = mStatisticRepo;
  }
}
