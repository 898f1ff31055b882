/*
 * Builds a CallIncomingPresenterImpl from an event bus, a conversation manager and resources.
 * get() takes fresh values from the three providers and passes them to newInstance, which calls
 * the constructor directly. Nothing is cached, so every get() returns a new presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming;

import android.content.res.Resources;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CallIncomingPresenterImpl_Factory implements Factory<CallIncomingPresenterImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConversationManager> imProvider;

  private final Provider<Resources> resourcesProvider;

  public CallIncomingPresenterImpl_Factory(Provider<EventBus> eventBusProvider,
      Provider<ConversationManager> imProvider, Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imProvider = imProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CallIncomingPresenterImpl get() {
    return newInstance(eventBusProvider.get(), imProvider.get(), resourcesProvider.get());
  }

  /**
   * Wraps the providers without reading them; each get() does the reading.
   */
  public static CallIncomingPresenterImpl_Factory create(Provider<EventBus> eventBusProvider,
      Provider<ConversationManager> imProvider, Provider<Resources> resourcesProvider) {
    return new CallIncomingPresenterImpl_Factory(eventBusProvider, imProvider, resourcesProvider);
  }

  public static CallIncomingPresenterImpl newInstance(EventBus eventBus, ConversationManager imProvider,
      Resources resources) {
    return new CallIncomingPresenterImpl(eventBus, imProvider, resources);
  }
}
