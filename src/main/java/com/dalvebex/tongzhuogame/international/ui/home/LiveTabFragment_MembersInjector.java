/*
 * Sets one field of a LiveTabFragment from a single EventBus provider. injectMembers reads the
 * provider once per call and passes the bus to the static setter.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveTabFragment_MembersInjector implements MembersInjector<LiveTabFragment> {
  private final Provider<EventBus> busProvider;

  public LiveTabFragment_MembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<LiveTabFragment> create(Provider<EventBus> busProvider) {
    return new LiveTabFragment_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(LiveTabFragment instance) {
    injectMBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.LiveTabFragment.presenter")
  public static void injectMBus(LiveTabFragment instance, EventBus mBus) {
    // The bus is stored in the field named presenter, as the annotation records.
    instance.presenter = mBus;
  }
}
