/*
 * Dagger factory that builds a FeedPublishPresenterImpl from five providers: the event bus, feed
 * API, context, conversation manager and Gson. Every get() call asks each provider for a value and
 * constructs a new presenter. Whether two presenters end up sharing a dependency depends on the
 * providers passed in.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.content.Context;

import com.google.gson.Gson;
import com.dalvebex.model.feed.FeedApi;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedPublishPresenterFactory implements Factory<FeedPublishPresenterImpl> {
  private final Provider<EventBus> busProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConversationManager> noticeSenderProvider;

  private final Provider<Gson> gsonProvider;

  public FeedPublishPresenterFactory(Provider<EventBus> busProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<Context> contextProvider,
      Provider<ConversationManager> noticeSenderProvider,
      Provider<Gson> gsonProvider) {
    this.busProvider = busProvider;
    this.feedApiProvider = feedApiProvider;
    this.contextProvider = contextProvider;
    this.noticeSenderProvider = noticeSenderProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Values are passed by position, so the provider order here must match the parameter order of
   * newInstance and of the constructor.
   */
  @Override
  public FeedPublishPresenterImpl get() {
    return newInstance(
        busProvider.get(), feedApiProvider.get(), contextProvider.get(), noticeSenderProvider.get(), gsonProvider.get());
  }

  public static FeedPublishPresenterFactory create(Provider<EventBus> busProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<Context> contextProvider,
      Provider<ConversationManager> noticeSenderProvider,
      Provider<Gson> gsonProvider) {
    return new FeedPublishPresenterFactory(
        busProvider, feedApiProvider, contextProvider, noticeSenderProvider, gsonProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds. It sits in the same package, so
   * it can reach the package-private constructor.
   */
  public static FeedPublishPresenterImpl newInstance(EventBus bus, FeedApi feedApi,
      Context context, ConversationManager noticeSender, Gson gson) {
    return new FeedPublishPresenterImpl(bus, feedApi, context, noticeSender, gson);
  }
}
