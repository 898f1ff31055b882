/*
 * Sets FollowerFragment's package-visible mBus field from an EventBus provider. injectMembers
 * takes one bus from the provider per call and writes it through injectBus.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FollowerFragment_MembersInjector implements MembersInjector<FollowerFragment> {
  private final Provider<EventBus> mBusProvider;

  public FollowerFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<FollowerFragment> create(Provider<EventBus> mBusProvider) {
    return new FollowerFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(FollowerFragment instance) {
    injectBus(instance, mBusProvider.get());
  }

  /**
   * The recorded signature names the field mBus. The static method also lets a caller inject a bus
   * directly, without a provider.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.relationship.FollowerFragment.mBus")
  public static void injectBus(FollowerFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
