/*
 * Builds PublishedDiscussionListPresenter instances for Dagger from an EventBus provider and a
 * DiscussionGroupApi provider. get() reads both providers on each call and passes the values to
 * newInstance, so each call yields a new presenter. create wraps the providers in a factory.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PublishedDiscussionListPresenter_Factory implements Factory<PublishedDiscussionListPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DiscussionGroupApi> discussionGroupApiProvider;

  public PublishedDiscussionListPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> discussionGroupApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.discussionGroupApiProvider = discussionGroupApiProvider;
  }

  @Override
  public PublishedDiscussionListPresenter get() {
    return newInstance(eventBusProvider.get(), discussionGroupApiProvider.get());
  }

  public static PublishedDiscussionListPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> discussionGroupApiProvider) {
    return new PublishedDiscussionListPresenter_Factory(eventBusProvider, discussionGroupApiProvider);
  }

  /**
   * newInstance reaches the presenter's package-private constructor, which is why it lives in the
   * same package. Its arguments go in constructor order.
   */
  public static PublishedDiscussionListPresenter newInstance(EventBus eventBus,
      DiscussionGroupApi discussionGroupApi) {
    return new PublishedDiscussionListPresenter(eventBus, discussionGroupApi);
  }
}
