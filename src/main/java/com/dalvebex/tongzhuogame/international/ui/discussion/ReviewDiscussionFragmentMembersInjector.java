package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the bus and resources on a ReviewDiscussionFragment by direct assignment, so eventBus and
 * resources must stay non-private.
 */
public final class ReviewDiscussionFragmentMembersInjector implements MembersInjector<ReviewDiscussionFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public ReviewDiscussionFragmentMembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ReviewDiscussionFragment> create(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    return new ReviewDiscussionFragmentMembersInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(ReviewDiscussionFragment instance) {
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * The signature string names the target field. Renaming eventBus or resources needs the string
   * changed to match.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion.ReviewDiscussionFragment.eventBus")
  public static void injectBus(ReviewDiscussionFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion.ReviewDiscussionFragment.resources")
  public static void injectResources(ReviewDiscussionFragment instance, Resources mResources) {
    instance.resources = mResources;
  }
}
