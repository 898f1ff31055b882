/*
 * Dagger members injector for MatchGameFragment. Each injectMembers call takes one EventBus and
 * one Resources from its providers and writes them into the fragment's package-visible fields.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchGameFragmentMembersInjector implements MembersInjector<MatchGameFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public MatchGameFragmentMembersInjector(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static factory; it only wraps the two providers.
   */
  public static MembersInjector<MatchGameFragment> create(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    return new MatchGameFragmentMembersInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(MatchGameFragment instance) {
    // A new value is requested from each provider per call; whether it is the same instance
    // depends on the provider's scope.
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * These static setters write the fields directly, so mBus and mResources must stay non-private.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameFragment.mBus")
  public static void injectBus(MatchGameFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameFragment.mResources")
  public static void injectResources(MatchGameFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
