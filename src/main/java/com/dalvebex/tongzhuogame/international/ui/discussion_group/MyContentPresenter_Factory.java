/*
 * Dagger factory for MyContentPresenter. It stores three Providers and resolves each one on every
 * get, then hands the values to newInstance. Being in the same package lets newInstance reach the
 * presenter's package-private @Inject constructor. Each get yields a new presenter with both page
 * counters starting at 1.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.content.Context;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyContentPresenter_Factory implements Factory<MyContentPresenter> {

  private final Provider<EventBus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DiscussionGroupApi> apiProvider;

  public MyContentPresenter_Factory(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Dependencies are taken in the order bus, context, api, which matches the constructor's
   * parameters.
   */
  @Override
  public MyContentPresenter get() {
    return newInstance(busProvider.get(), contextProvider.get(), apiProvider.get());
  }

  public static MyContentPresenter_Factory create(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    return new MyContentPresenter_Factory(busProvider, contextProvider, apiProvider);
  }

  /**
   * Lets a caller with ready values build the presenter without any Provider.
   */
  public static MyContentPresenter newInstance(EventBus bus, Context context, DiscussionGroupApi api) {
    return new MyContentPresenter(bus, context, api);
  }
}
