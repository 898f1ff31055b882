/*
 * Dagger members injector for MatchUserFragment that sets only its eventBus field, calling the
 * EventBus provider once on each injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchUserFragmentMembersInjector implements MembersInjector<MatchUserFragment> {
  private final Provider<EventBus> busProvider;

  public MatchUserFragmentMembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<MatchUserFragment> create(Provider<EventBus> busProvider) {
    return new MatchUserFragmentMembersInjector(busProvider);
  }

  @Override
  public void injectMembers(MatchUserFragment instance) {
    injectBus(instance, busProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; the direct write needs
   * eventBus to be reachable from this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserFragment.eventBus")
  public static void injectBus(MatchUserFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
