/*
 * Dagger members injector for LastRankFragmentFragment. Each injectMembers call pulls an EventBus,
 * a Resources and a RegionRepository from the three providers it holds. It writes them, in that
 * order, into the fragment's eventBus, resources and avatarLoader fields through the static
 * setters below, which other code can also call directly.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.content.res.Resources;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LastRankFragmentFragmentMembersInjector implements MembersInjector<LastRankFragmentFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<RegionRepository> mLocationManagerProvider;

  public LastRankFragmentFragmentMembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider,
      Provider<RegionRepository> mLocationManagerProvider) {
    this.mBusProvider = mBusProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  /**
   * Wraps the providers without resolving them; each later injectMembers call does one get() per
   * provider.
   */
  public static MembersInjector<LastRankFragmentFragment> create(
      Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider,
      Provider<RegionRepository> mLocationManagerProvider) {
    return new LastRankFragmentFragmentMembersInjector(
        mBusProvider, mResourcesProvider, mLocationManagerProvider);
  }

  @Override
  public void injectMembers(LastRankFragmentFragment instance) {
    injectMBus(instance, mBusProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
  }

  @InjectedFieldSignature(
      "com.dalvebex.tongzhuogame.international.ui.game_rank.LastRankFragmentFragment.eventBus")
  public static void injectMBus(LastRankFragmentFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  @InjectedFieldSignature(
      "com.dalvebex.tongzhuogame.international.ui.game_rank.LastRankFragmentFragment.resources")
  public static void injectMResources(
      LastRankFragmentFragment instance, Resources mResources) {
    instance.resources = mResources;
  }

  @InjectedFieldSignature(
      "com.dalvebex.tongzhuogame.international.ui.game_rank.LastRankFragmentFragment.avatarLoader")
  public static void injectMLocationManager(
      LastRankFragmentFragment instance, RegionRepository mLocationManager) {
    instance.avatarLoader = mLocationManager;
  }
}
