/*
 * Writes an EventBus into FriendFragment's package-visible mBus field. injectMembers draws one bus
 * from the provider on each call and hands it to injectBus.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FriendFragment_MembersInjector implements MembersInjector<FriendFragment> {
  private final Provider<EventBus> mBusProvider;

  public FriendFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  /**
   * create only wraps the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<FriendFragment> create(Provider<EventBus> mBusProvider) {
    return new FriendFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    injectBus(instance, mBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.relationship.FriendFragment.mBus")
  public static void injectBus(FriendFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
