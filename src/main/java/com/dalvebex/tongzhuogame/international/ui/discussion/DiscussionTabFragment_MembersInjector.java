/*
 * Sets a DiscussionTabFragment's eventBus field from a Dagger provider. injectMembers reads the
 * provider on each call and assigns through the static injectBus, which can also be called
 * directly with a bus already in hand. The field must not be private for this assignment to
 * compile.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionTabFragment_MembersInjector implements MembersInjector<DiscussionTabFragment> {
  private final Provider<EventBus> eventBusProvider;

  public DiscussionTabFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DiscussionTabFragment> create(Provider<EventBus> eventBusProvider) {
    return new DiscussionTabFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DiscussionTabFragment instance) {
    injectBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionTabFragment.eventBus")
  public static void injectBus(DiscussionTabFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }
}
