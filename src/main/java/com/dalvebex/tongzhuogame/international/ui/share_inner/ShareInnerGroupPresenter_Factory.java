/*
 * Builds ShareInnerGroupPresenter for Dagger. The factory holds one provider per constructor
 * argument; get() pulls a value from each and passes them to newInstance, which calls the
 * package-private constructor, so every get() yields a new presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.content.Context;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.GroupFilter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShareInnerGroupPresenter_Factory implements Factory<ShareInnerGroupPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<GroupFilter> groupFilterProvider;

  private final Provider<Context> contextProvider;

  public ShareInnerGroupPresenter_Factory(Provider<EventBus> eventBusProvider, Provider<ConversationManager> conversationManagerProvider, Provider<GroupFilter> groupFilterProvider, Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.groupFilterProvider = groupFilterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareInnerGroupPresenter get() {
    // The argument order must match the constructor: event bus, conversation manager, group
    // filter, then context.
    return newInstance(eventBusProvider.get(), conversationManagerProvider.get(), groupFilterProvider.get(), contextProvider.get());
  }

  public static ShareInnerGroupPresenter_Factory create(Provider<EventBus> eventBusProvider, Provider<ConversationManager> conversationManagerProvider, Provider<GroupFilter> groupFilterProvider, Provider<Context> contextProvider) {
    return new ShareInnerGroupPresenter_Factory(eventBusProvider, conversationManagerProvider, groupFilterProvider, contextProvider);
  }

  /**
   * Static path to the package-private constructor from this package; it builds a presenter from
   * ready values, without going through any provider.
   */
  public static ShareInnerGroupPresenter newInstance(EventBus eventBus, ConversationManager conversationManager, GroupFilter groupFilter, Context context) {
    return new ShareInnerGroupPresenter(eventBus, conversationManager, groupFilter, context);
  }
}
