/*
 * Sets a SelectFriendFragment's event bus and Android Resources from their providers, assigning
 * both directly on the instance with no base-class injector involved.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SelectFriendFragment_MembersInjector
    implements MembersInjector<SelectFriendFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public SelectFriendFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static factory for the component; it forwards both providers unchanged.
   */
  public static MembersInjector<SelectFriendFragment> create(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    return new SelectFriendFragment_MembersInjector(busProvider, resourcesProvider);
  }

  /**
   * Calls each provider once per injection, bus before resources; the two fields do not depend on
   * each other.
   */
  @Override
  public void injectMembers(SelectFriendFragment instance) {
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendFragment.mBus")
  public static void injectBus(SelectFriendFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  /**
   * This same-package assignment needs the fragment's resources field to be non-private.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendFragment.mResources")
  public static void injectResources(SelectFriendFragment instance,
      Resources resources) {
    instance.resources = resources;
  }
}
