/*
 * Fills a PublishedDiscussionFragment's eventBus and resources fields from two providers.
 * injectMembers reads the bus provider first, then the resources provider, and assigns each value
 * through its own static setter.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PublishedDiscussionFragment_MembersInjector implements MembersInjector<PublishedDiscussionFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public PublishedDiscussionFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<PublishedDiscussionFragment> create(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    return new PublishedDiscussionFragment_MembersInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(PublishedDiscussionFragment instance) {
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * The annotation records the target field by its full name. The static setters let one field be
   * set without touching the other.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion.PublishedDiscussionFragment.eventBus")
  public static void injectBus(PublishedDiscussionFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion.PublishedDiscussionFragment.resources")
  public static void injectResources(PublishedDiscussionFragment instance, Resources mResources) {
    instance.resources = mResources;
  }
}
