/*
 * Dagger members injector that sets MatchUserPresenterImpl.mBus;
 * MatchUserPresenterImplFactory.get() calls its static injectBus directly after construction.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchUserPresenterImplMembersInjector implements MembersInjector<MatchUserPresenterImpl> {
  private final Provider<EventBus> busProvider;

  public MatchUserPresenterImplMembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<MatchUserPresenterImpl> create(Provider<EventBus> busProvider) {
    return new MatchUserPresenterImplMembersInjector(busProvider);
  }

  @Override
  public void injectMembers(MatchUserPresenterImpl instance) {
    injectBus(instance, busProvider.get());
  }

  /**
   * Overwrites whatever EventBus the constructor stored in mBus.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserPresenterImpl.mBus")
  public static void injectBus(MatchUserPresenterImpl instance, EventBus bus) {
    instance.mBus = bus;
  }
}
