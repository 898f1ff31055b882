/*
 * Dagger factory for VoiceCardPresenter: it stores an event bus provider and a feed API provider
 * and, on each get, resolves both and calls the presenter's constructor through newInstance.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.dalvebex.model.feed.FeedApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VoiceCardPresenter_Factory implements Factory<VoiceCardPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeedApi> feedApiProvider;

  public VoiceCardPresenter_Factory(
      Provider<EventBus> eventBusProvider, Provider<FeedApi> feedApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.feedApiProvider = feedApiProvider;
  }

  @Override
  public VoiceCardPresenter get() {
    // A new presenter is built on every call; any per-activity reuse has to come from whatever
    // caches this factory.
    return newInstance(eventBusProvider.get(), feedApiProvider.get());
  }

  public static VoiceCardPresenter_Factory create(
      Provider<EventBus> eventBusProvider, Provider<FeedApi> feedApiProvider) {
    return new VoiceCardPresenter_Factory(eventBusProvider, feedApiProvider);
  }

  public static VoiceCardPresenter newInstance(EventBus eventBus, FeedApi feedApi) {
    return new VoiceCardPresenter(eventBus, feedApi);
  }
}
