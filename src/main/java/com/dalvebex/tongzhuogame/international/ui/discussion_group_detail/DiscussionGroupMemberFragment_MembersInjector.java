/*
 * Fills a DiscussionGroupMemberFragment's mBus and mResources fields. injectMembers asks each held
 * provider for one value and passes it to the matching static setter, event bus first, then
 * resources. Each setter can also be called on its own with any instance.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionGroupMemberFragment_MembersInjector implements MembersInjector<DiscussionGroupMemberFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public DiscussionGroupMemberFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<DiscussionGroupMemberFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
    return new DiscussionGroupMemberFragment_MembersInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(DiscussionGroupMemberFragment instance) {
    // Every call fetches values from the providers again, so injecting the same fragment twice may
    // replace both fields.
    injectEventBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Direct assignment, so mBus must be visible from this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupMemberFragment.mBus")
  public static void injectEventBus(DiscussionGroupMemberFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  /**
   * Same direct assignment for mResources; a null Resources is stored as is.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupMemberFragment.mResources")
  public static void injectResources(DiscussionGroupMemberFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
