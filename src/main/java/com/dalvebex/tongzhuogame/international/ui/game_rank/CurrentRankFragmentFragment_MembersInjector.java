/*
 * Fills the four injected fields of a CurrentRankFragmentFragment from providers it keeps from
 * construction. On each call, injectMembers calls get() once on every provider, in the order event
 * bus, resources, RegionRepository, String. It passes each value to a static helper that writes
 * one field. The helpers can also be called alone to set a single field without any provider.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.content.res.Resources;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CurrentRankFragmentFragment_MembersInjector implements MembersInjector<CurrentRankFragmentFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RegionRepository> locationManagerProvider;

  private final Provider<String> gameModelProvider;

  public CurrentRankFragmentFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider,
      Provider<RegionRepository> locationManagerProvider, Provider<String> gameModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.gameModelProvider = gameModelProvider;
  }

  /**
   * Only wraps the four providers. Nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<CurrentRankFragmentFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider,
      Provider<RegionRepository> locationManagerProvider, Provider<String> gameModelProvider) {
    return new CurrentRankFragmentFragment_MembersInjector(eventBusProvider, resourcesProvider, locationManagerProvider, gameModelProvider);
  }

  @Override
  public void injectMembers(CurrentRankFragmentFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectGameModel(instance, gameModelProvider.get());
  }

  /**
   * The annotation records the fully qualified field that each setter writes.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankFragmentFragment.eventBus")
  public static void injectEventBus(CurrentRankFragmentFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankFragmentFragment.resources")
  public static void injectResources(CurrentRankFragmentFragment instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * The RegionRepository passed here is stored in the fragment's userInfoProvider field, as the
   * annotation above records.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankFragmentFragment.userInfoProvider")
  public static void injectLocationManager(CurrentRankFragmentFragment instance,
      RegionRepository locationManager) {
    instance.userInfoProvider = locationManager;
  }

  /**
   * The String passed here is written to the fragment's userId field, not to a field named after
   * the parameter.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankFragmentFragment.userId")
  public static void injectGameModel(CurrentRankFragmentFragment instance, String gameModel) {
    instance.userId = gameModel;
  }
}
