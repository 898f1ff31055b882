/*
 * Builds DiscussionRewardMembersPresenter instances. get() reads the event bus provider, then the
 * API provider, and passes both to newInstance, which calls the package-private constructor.
 * create wraps a pair of providers in a factory, and newInstance lets callers that already hold
 * both values skip the providers.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionRewardMembersPresenterFactory implements Factory<DiscussionRewardMembersPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DiscussionGroupApi> apiProvider;

  public DiscussionRewardMembersPresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.apiProvider = apiProvider;
  }

  public static DiscussionRewardMembersPresenterFactory create(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    return new DiscussionRewardMembersPresenterFactory(eventBusProvider, apiProvider);
  }

  @Override
  public DiscussionRewardMembersPresenter get() {
    // Each get() call constructs a new presenter and asks both providers again.
    return newInstance(eventBusProvider.get(), apiProvider.get());
  }

  public static DiscussionRewardMembersPresenter newInstance(EventBus eventBus,
      DiscussionGroupApi api) {
    return new DiscussionRewardMembersPresenter(eventBus, api);
  }
}
