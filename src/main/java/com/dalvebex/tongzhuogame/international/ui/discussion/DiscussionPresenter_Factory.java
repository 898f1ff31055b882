/*
 * Supplies DiscussionPresenter instances for Dagger from seven providers, one per constructor
 * argument. get() reads each provider once per call and hands the values to newInstance, so every
 * call builds a new presenter. create wraps a set of providers in a factory, and newInstance
 * builds a presenter from values already in hand.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.content.Context;

import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionPresenter_Factory implements Factory<DiscussionPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DiscussionGroupApi> discussionGroupApiProvider;

  private final Provider<BlacklistsApi> blacklistsApiProvider;

  private final Provider<ConversationManager> messageSenderProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Providers are stored as given and not read until get(), so building the factory creates none
   * of the dependencies.
   */
  public DiscussionPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> discussionGroupApiProvider,
      Provider<BlacklistsApi> blacklistsApiProvider,
      Provider<ConversationManager> messageSenderProvider, Provider<FollowRepo> followRepoProvider,
      Provider<Context> contextProvider, Provider<UserRepo> userRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.discussionGroupApiProvider = discussionGroupApiProvider;
    this.blacklistsApiProvider = blacklistsApiProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.followRepoProvider = followRepoProvider;
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public DiscussionPresenter get() {
    // Arguments follow DiscussionPresenter's constructor order. Adding or reordering a constructor
    // parameter must be mirrored here, in create and in newInstance.
    return newInstance(eventBusProvider.get(), discussionGroupApiProvider.get(), blacklistsApiProvider.get(), messageSenderProvider.get(), followRepoProvider.get(), contextProvider.get(), userRepoProvider.get());
  }

  public static DiscussionPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<DiscussionGroupApi> discussionGroupApiProvider,
      Provider<BlacklistsApi> blacklistsApiProvider,
      Provider<ConversationManager> messageSenderProvider, Provider<FollowRepo> followRepoProvider,
      Provider<Context> contextProvider, Provider<UserRepo> userRepoProvider) {
    return new DiscussionPresenter_Factory(eventBusProvider, discussionGroupApiProvider, blacklistsApiProvider, messageSenderProvider, followRepoProvider, contextProvider, userRepoProvider);
  }

  /**
   * newInstance calls the package-private constructor, which is why this factory sits in the
   * presenter's package.
   */
  public static DiscussionPresenter newInstance(EventBus eventBus,
      DiscussionGroupApi discussionGroupApi, BlacklistsApi blacklistsApi,
      ConversationManager messageSender, FollowRepo followRepo, Context context, UserRepo userRepo) {
    return new DiscussionPresenter(eventBus, discussionGroupApi, blacklistsApi, messageSender, followRepo, context, userRepo);
  }
}
