/*
 * Fills StarUserListFragment's mBus and mResources fields from an EventBus provider and a
 * Resources provider. injectMembers reads each provider once per call, bus first, and assigns the
 * values through the two static methods. Callers can also use those methods directly with values
 * they already hold.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StarUserListFragmentMembersInjector
    implements
        MembersInjector<StarUserListFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public StarUserListFragmentMembersInjector(
      Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<StarUserListFragment> create(
      Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    return new StarUserListFragmentMembersInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(StarUserListFragment instance) {
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.StarUserListFragment.mBus")
  public static void injectBus(StarUserListFragment instance, EventBus bus) {
    instance.mBus = bus;
  }

  /**
   * The Resources value goes into the field mResources. As with mBus, the assignment is direct, so
   * the field needs package or wider access.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.StarUserListFragment.mResources")
  public static void injectResources(StarUserListFragment instance, Resources resources) {
    instance.mResources = resources;
  }
}
