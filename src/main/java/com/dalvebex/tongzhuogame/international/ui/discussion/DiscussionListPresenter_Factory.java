/*
 * Builds DiscussionListPresenter instances for Dagger from an EventBus provider and a
 * DiscussionGroupApi provider. get() pulls a value from each provider and passes them to
 * newInstance, so every call constructs a new presenter. create and newInstance let callers build
 * the factory, or a presenter, directly from values they already hold.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionListPresenter_Factory implements Factory<DiscussionListPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DiscussionGroupApi> discussionGroupApiProvider;

  public DiscussionListPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> discussionGroupApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.discussionGroupApiProvider = discussionGroupApiProvider;
  }

  @Override
  public DiscussionListPresenter get() {
    return newInstance(eventBusProvider.get(), discussionGroupApiProvider.get());
  }

  public static DiscussionListPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> discussionGroupApiProvider) {
    return new DiscussionListPresenter_Factory(eventBusProvider, discussionGroupApiProvider);
  }

  public static DiscussionListPresenter newInstance(EventBus eventBus,
      DiscussionGroupApi discussionGroupApi) {
    return new DiscussionListPresenter(eventBus, discussionGroupApi);
  }
}
