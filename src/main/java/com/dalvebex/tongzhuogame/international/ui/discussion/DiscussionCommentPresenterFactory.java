/*
 * Dagger factory for DiscussionCommentPresenter; it sits in the same package, which lets
 * newInstance reach the presenter's package-private constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Returns a new DiscussionCommentPresenter on each get(), reading the bus and API providers every
 * time. newInstance keeps the constructor's argument order.
 */
public final class DiscussionCommentPresenterFactory implements Factory<DiscussionCommentPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DiscussionGroupApi> discussionGroupApiProvider;

  public DiscussionCommentPresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> discussionGroupApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.discussionGroupApiProvider = discussionGroupApiProvider;
  }

  @Override
  public DiscussionCommentPresenter get() {
    // Resolves the bus before the API, then hands both to newInstance.
    return newInstance(eventBusProvider.get(), discussionGroupApiProvider.get());
  }

  public static DiscussionCommentPresenterFactory create(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> discussionGroupApiProvider) {
    // Only wraps the providers; nothing is built until get is called.
    return new DiscussionCommentPresenterFactory(eventBusProvider, discussionGroupApiProvider);
  }

  public static DiscussionCommentPresenter newInstance(EventBus eventBus,
      DiscussionGroupApi discussionGroupApi) {
    // Builds a presenter straight from the two dependencies, with no provider lookup.
    return new DiscussionCommentPresenter(eventBus, discussionGroupApi);
  }
}
