/*
 * Dagger factory whose product is a PostPublishImpl, built from an EventBus, a Context and a
 * DiscussionGroupApi. create and the constructor only store the three Providers. get resolves each
 * Provider on every call and passes the values to newInstance. Because newInstance always calls
 * new, every get returns a new object, even when the providers return shared dependencies.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.content.Context;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyCommentsPresenter_Factory implements Factory<PostPublishImpl> {

  private final Provider<EventBus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DiscussionGroupApi> apiProvider;

  public MyCommentsPresenter_Factory(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * The providers are read in constructor-argument order: bus, then context, then api.
   */
  @Override
  public PostPublishImpl get() {
    return newInstance(busProvider.get(), contextProvider.get(), apiProvider.get());
  }

  public static MyCommentsPresenter_Factory create(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    return new MyCommentsPresenter_Factory(busProvider, contextProvider, apiProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three values.
   */
  public static PostPublishImpl newInstance(EventBus bus, Context context, DiscussionGroupApi api) {
    return new PostPublishImpl(bus, context, api);
  }
}
