/*
 * Dagger factory for MyPostsPresenter. It keeps Providers for the EventBus, Context and
 * DiscussionGroupApi, and it resolves them again on each get. newInstance can call the
 * package-private @Inject constructor because both classes share a package. Each get returns a new
 * presenter whose page starts at 1.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.content.Context;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyPostsPresenter_Factory implements Factory<MyPostsPresenter> {

  private final Provider<EventBus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DiscussionGroupApi> apiProvider;

  public MyPostsPresenter_Factory(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Nothing is cached, so the page state is never shared between injections.
   */
  @Override
  public MyPostsPresenter get() {
    return newInstance(busProvider.get(), contextProvider.get(), apiProvider.get());
  }

  public static MyPostsPresenter_Factory create(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    return new MyPostsPresenter_Factory(busProvider, contextProvider, apiProvider);
  }

  /**
   * For callers that hold the three values directly and need no Providers.
   */
  public static MyPostsPresenter newInstance(EventBus bus, Context context, DiscussionGroupApi api) {
    return new MyPostsPresenter(bus, context, api);
  }
}
