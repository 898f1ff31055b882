/*
 * Injects the event bus, feed API and Gson instance into a VoiceCardListFragment from three Dagger
 * providers. injectMembers pulls one value from each provider in the order bus, feed API, Gson and
 * assigns each through a static setter. create and the constructor only store the providers, so
 * nothing is resolved until injection.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.google.gson.Gson;
import com.dalvebex.model.feed.FeedApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VoiceCardListFragment_MembersInjector implements MembersInjector<VoiceCardListFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<Gson> gsonProvider;

  public VoiceCardListFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<Gson> gsonProvider) {
    this.eventBusProvider = eventBusProvider;
    this.feedApiProvider = feedApiProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<VoiceCardListFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<Gson> gsonProvider) {
    return new VoiceCardListFragment_MembersInjector(eventBusProvider, feedApiProvider, gsonProvider);
  }

  @Override
  public void injectMembers(VoiceCardListFragment instance) {
    // Each call resolves all three providers again, so a second injection of the same fragment
    // overwrites the three fields.
    injectBus(instance, eventBusProvider.get());
    injectFeedApi(instance, feedApiProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardListFragment.eventBus")
  public static void injectBus(VoiceCardListFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardListFragment.feedApi")
  public static void injectFeedApi(VoiceCardListFragment instance, FeedApi feedApi) {
    instance.feedApi = feedApi;
  }

  /**
   * The assignment targets the fragment's gson field directly, so that field must be visible
   * within this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardListFragment.gson")
  public static void injectGson(VoiceCardListFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
