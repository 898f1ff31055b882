/*
 * Dagger factory for MyCommentsPresenter. It keeps Providers for the presenter's EventBus, Context
 * and DiscussionGroupApi, and it resolves all three again on every get. Because it sits in the
 * same package, newInstance can call the presenter's package-private @Inject constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.content.Context;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyCommentsPresenter_Factory2 implements Factory<MyCommentsPresenter> {

  private final Provider<EventBus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DiscussionGroupApi> apiProvider;

  public MyCommentsPresenter_Factory2(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call builds a new presenter, so two injections do not share page state.
   */
  @Override
  public MyCommentsPresenter get() {
    return newInstance(busProvider.get(), contextProvider.get(), apiProvider.get());
  }

  public static MyCommentsPresenter_Factory2 create(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    return new MyCommentsPresenter_Factory2(busProvider, contextProvider, apiProvider);
  }

  /**
   * Builds directly from values the caller already has, without going through any Provider.
   */
  public static MyCommentsPresenter newInstance(EventBus bus, Context context, DiscussionGroupApi api) {
    return new MyCommentsPresenter(bus, context, api);
  }
}
