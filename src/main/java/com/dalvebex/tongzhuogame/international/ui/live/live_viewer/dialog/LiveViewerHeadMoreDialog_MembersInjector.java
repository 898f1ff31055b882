package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns LiveViewerHeadMoreDialog.mEventBus, so that field must not be private.
 */
public final class LiveViewerHeadMoreDialog_MembersInjector implements MembersInjector<LiveViewerHeadMoreDialog> {
  private final Provider<EventBus> eventBusProvider;

  public LiveViewerHeadMoreDialog_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<LiveViewerHeadMoreDialog> create(Provider<EventBus> eventBusProvider) {
    return new LiveViewerHeadMoreDialog_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(LiveViewerHeadMoreDialog instance) {
    // The provider is asked once per injected dialog, not once when this injector is built.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveViewerHeadMoreDialog.mEventBus")
  public static void injectEventBus(LiveViewerHeadMoreDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
