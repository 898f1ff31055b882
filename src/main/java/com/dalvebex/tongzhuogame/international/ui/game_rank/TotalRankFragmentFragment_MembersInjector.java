/*
 * Sets a TotalRankFragmentFragment's event bus and resources fields from two providers.
 * injectMembers fetches each value once per call, event bus first, and hands it to a static setter
 * that writes one field. The setters can also be used on their own.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TotalRankFragmentFragment_MembersInjector implements MembersInjector<TotalRankFragmentFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public TotalRankFragmentFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<TotalRankFragmentFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
    return new TotalRankFragmentFragment_MembersInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(TotalRankFragmentFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Writes mBus, which the fragment returns from eventBus().
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_rank.TotalRankFragmentFragment.mBus")
  public static void injectEventBus(TotalRankFragmentFragment instance, EventBus eventBus) {
    instance.mBus = eventBus;
  }

  /**
   * Writes mResources in the same way, with no other side effects.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_rank.TotalRankFragmentFragment.mResources")
  public static void injectResources(TotalRankFragmentFragment instance, Resources resources) {
    instance.mResources = resources;
  }
}
