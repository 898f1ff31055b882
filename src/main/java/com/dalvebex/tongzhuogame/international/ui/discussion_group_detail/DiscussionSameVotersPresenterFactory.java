/*
 * Supplies DiscussionSameVotersPresenter instances to the injector. get() pulls an event bus and
 * then an API from the two stored providers, and newInstance passes them to the package-private
 * constructor. The static create and newInstance let callers build the factory or a presenter
 * without calling the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionSameVotersPresenterFactory implements Factory<DiscussionSameVotersPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DiscussionGroupApi> apiProvider;

  public DiscussionSameVotersPresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.apiProvider = apiProvider;
  }

  public static DiscussionSameVotersPresenterFactory create(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> apiProvider) {
    return new DiscussionSameVotersPresenterFactory(eventBusProvider, apiProvider);
  }

  @Override
  public DiscussionSameVotersPresenter get() {
    // A new presenter is constructed on each get(); nothing is cached here.
    return newInstance(eventBusProvider.get(), apiProvider.get());
  }

  public static DiscussionSameVotersPresenter newInstance(EventBus eventBus,
      DiscussionGroupApi api) {
    return new DiscussionSameVotersPresenter(eventBus, api);
  }
}
