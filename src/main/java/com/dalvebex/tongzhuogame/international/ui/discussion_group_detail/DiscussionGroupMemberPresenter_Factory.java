/*
 * Creates DiscussionGroupMemberPresenter instances from an EventBus provider and a
 * DiscussionGroupApi provider. get() asks both providers for a value and builds a new presenter on
 * every call, going through newInstance.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionGroupMemberPresenter_Factory implements Factory<DiscussionGroupMemberPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DiscussionGroupApi> apiProvider;

  public DiscussionGroupMemberPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DiscussionGroupMemberPresenter get() {
    return newInstance(eventBusProvider.get(), apiProvider.get());
  }

  public static DiscussionGroupMemberPresenter_Factory create(
      Provider<EventBus> eventBusProvider, Provider<DiscussionGroupApi> apiProvider) {
    return new DiscussionGroupMemberPresenter_Factory(eventBusProvider, apiProvider);
  }

  /**
   * Public static route to the package-private constructor that needs no providers.
   */
  public static DiscussionGroupMemberPresenter newInstance(EventBus eventBus,
      DiscussionGroupApi api) {
    return new DiscussionGroupMemberPresenter(eventBus, api);
  }
}
