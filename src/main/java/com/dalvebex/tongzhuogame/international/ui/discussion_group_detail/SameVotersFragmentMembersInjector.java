/*
 * Writes an event bus into a SameVoterFragment. injectMembers takes one value from the stored
 * provider on each call and hands it to injectBus, which only assigns the fragment's eventBus
 * field. injectBus can be called directly when a bus is already at hand.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SameVotersFragmentMembersInjector implements MembersInjector<SameVoterFragment> {
  private final Provider<EventBus> eventBusProvider;

  public SameVotersFragmentMembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SameVoterFragment> create(Provider<EventBus> eventBusProvider) {
    return new SameVotersFragmentMembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(SameVoterFragment instance) {
    injectBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.SameVoterFragment.mBus")
  public static void injectBus(SameVoterFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
