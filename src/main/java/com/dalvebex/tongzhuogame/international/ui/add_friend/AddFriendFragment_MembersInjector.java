/*
 * Writes an EventBus from a Dagger provider into an AddFriendFragment's mEventBus field. create
 * builds the injector, and injectMembers does the write for each fragment.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddFriendFragment_MembersInjector implements MembersInjector<AddFriendFragment> {
  private final Provider<EventBus> mBusProvider;

  public AddFriendFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<AddFriendFragment> create(Provider<EventBus> mBusProvider) {
    return new AddFriendFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(AddFriendFragment instance) {
    // get is called on every injection, so each fragment receives whatever instance the provider
    // hands out at that moment.
    injectMBus(instance, mBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendFragment.mEventBus")
  public static void injectMBus(AddFriendFragment instance, EventBus mBus) {
    instance.mEventBus = mBus;
  }
}
