/*
 * Sets TeenagerModePasswordFragment's mBus from an EventBus provider. injectMembers takes one bus
 * from the provider and passes it to the static injectMBus, which writes the field directly.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TeenagerModePasswordFragment_MembersInjector implements MembersInjector<TeenagerModePasswordFragment> {
  private final Provider<EventBus> eventBusProvider;

  public TeenagerModePasswordFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TeenagerModePasswordFragment> create(Provider<EventBus> eventBusProvider) {
    return new TeenagerModePasswordFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(TeenagerModePasswordFragment instance) {
    injectMBus(instance, eventBusProvider.get());
  }

  /**
   * The annotation names the field this setter writes.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.teenager_mode.TeenagerModePasswordFragment.mBus")
  public static void injectMBus(TeenagerModePasswordFragment instance, EventBus eventBus) {
    instance.mBus = eventBus;
  }
}
