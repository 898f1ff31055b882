/*
 * Sets the eventBus field of a MatchFragment from one EventBus provider, which is read once each
 * time injectMembers runs; create and the constructor only store the provider.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchFragment_MembersInjector implements MembersInjector<MatchFragment> {
  private final Provider<EventBus> busProvider;

  public MatchFragment_MembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<MatchFragment> create(Provider<EventBus> busProvider) {
    return new MatchFragment_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(MatchFragment instance) {
    injectMBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.MatchFragment.eventBus")
  public static void injectMBus(MatchFragment instance, EventBus mBus) {
    // This setter is static and independent of the provider, so a caller can set the bus directly;
    // it overwrites any previous value.
    instance.eventBus = mBus;
  }
}
