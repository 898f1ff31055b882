package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects only the EventBus. No other field of the dialog is set here.
 */
public final class LivePublisherHeadMoreDialog_MembersInjector implements MembersInjector<LivePublisherHeadMoreDialog> {
  private final Provider<EventBus> eventBusProvider;

  public LivePublisherHeadMoreDialog_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<LivePublisherHeadMoreDialog> create(
      Provider<EventBus> eventBusProvider) {
    return new LivePublisherHeadMoreDialog_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(LivePublisherHeadMoreDialog instance) {
    // A bus is pulled from the provider on every injection. Whether it is the same bus each time
    // depends on the provider's scope.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LivePublisherHeadMoreDialog.mEventBus")
  public static void injectEventBus(LivePublisherHeadMoreDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
