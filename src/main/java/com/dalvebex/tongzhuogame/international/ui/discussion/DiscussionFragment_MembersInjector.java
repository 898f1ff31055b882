/*
 * Fills a DiscussionFragment's eventBus and resources fields from two Dagger providers.
 * injectMembers fetches the bus first, then the resources, and assigns each one through its own
 * static setter, which other code can also call to set a single field.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionFragment_MembersInjector implements MembersInjector<DiscussionFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public DiscussionFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<DiscussionFragment> create(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    return new DiscussionFragment_MembersInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(DiscussionFragment instance) {
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionFragment.eventBus")
  public static void injectBus(DiscussionFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionFragment.resources")
  public static void injectResources(DiscussionFragment instance, Resources mResources) {
    instance.resources = mResources;
  }
}
