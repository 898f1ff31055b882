/*
 * Sets the event bus and Android Resources fields of a DiscussionRewardMemberFragment from two
 * providers. injectMembers reads the bus provider first and the resources provider second. It
 * passes each value to a static setter that writes one field, and those setters may also be used
 * directly.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionRewardMemberFragmentMembersInjector implements MembersInjector<DiscussionRewardMemberFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public DiscussionRewardMemberFragmentMembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<DiscussionRewardMemberFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
    return new DiscussionRewardMemberFragmentMembersInjector(eventBusProvider, resourcesProvider);
  }

  /**
   * Both fields are written on every call, so injecting the same fragment again replaces the
   * earlier bus and resources with whatever the providers return now. A null provider fails here
   * at its get() call, not in the constructor.
   */
  @Override
  public void injectMembers(DiscussionRewardMemberFragment instance) {
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardMemberFragment.mBus")
  public static void injectBus(DiscussionRewardMemberFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardMemberFragment.mResources")
  public static void injectResources(DiscussionRewardMemberFragment instance,
      Resources resources) {
    instance.resources = resources;
  }
}
