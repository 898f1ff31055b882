/*
 * Sets the event bus field on a VoiceCardsFragment from one Dagger provider. injectMembers
 * resolves the provider on each call and assigns the result through a static setter that can also
 * be used directly.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VoiceCardsFragment_MembersInjector
    implements MembersInjector<VoiceCardsFragment> {
  private final Provider<EventBus> eventBusProvider;

  public VoiceCardsFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VoiceCardsFragment> create(Provider<EventBus> eventBusProvider) {
    return new VoiceCardsFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(VoiceCardsFragment instance) {
    // Calling this again on the same fragment replaces the bus with the provider's current value.
    injectBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardsFragment.eventBus")
  public static void injectBus(VoiceCardsFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
