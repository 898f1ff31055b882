/*
 * Dagger members injector for MatchingFragment that sets only its eventBus field, calling the
 * EventBus provider once on each injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchingFragmentMembersInjector implements MembersInjector<MatchingFragment> {
  private final Provider<EventBus> busProvider;

  public MatchingFragmentMembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<MatchingFragment> create(Provider<EventBus> busProvider) {
    return new MatchingFragmentMembersInjector(busProvider);
  }

  @Override
  public void injectMembers(MatchingFragment instance) {
    injectBus(instance, busProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; the direct write needs
   * eventBus to be reachable from this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingFragment.eventBus")
  public static void injectBus(MatchingFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
