/*
 * Builds ShareInnerFriendPresenter instances for the dependency graph. The six providers are
 * captured at construction. get() asks each one for a value and passes the values, in constructor
 * order, to newInstance(), which calls the package-visible @Inject constructor. create() is the
 * static way to obtain the factory.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.content.Context;

import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.user_info.FriendRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.GroupFilter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShareInnerFriendPresenter_Factory implements Factory<ShareInnerFriendPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FriendRepo> friendRepoProvider;

  private final Provider<ChallengeApi> challengeApiProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<GroupFilter> groupFilterProvider;

  private final Provider<Context> contextProvider;

  public ShareInnerFriendPresenter_Factory(Provider<EventBus> eventBusProvider, Provider<FriendRepo> friendRepoProvider, Provider<ChallengeApi> challengeApiProvider, Provider<ConversationManager> conversationManagerProvider, Provider<GroupFilter> groupFilterProvider, Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.friendRepoProvider = friendRepoProvider;
    this.challengeApiProvider = challengeApiProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.groupFilterProvider = groupFilterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareInnerFriendPresenter get() {
    // Every get() call draws values from all six providers and builds a new presenter. Whether the
    // dependencies themselves are new objects depends on how each provider is bound.
    return newInstance(eventBusProvider.get(), friendRepoProvider.get(), challengeApiProvider.get(), conversationManagerProvider.get(), groupFilterProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get() is called.
   */
  public static ShareInnerFriendPresenter_Factory create(Provider<EventBus> eventBusProvider, Provider<FriendRepo> friendRepoProvider, Provider<ChallengeApi> challengeApiProvider, Provider<ConversationManager> conversationManagerProvider, Provider<GroupFilter> groupFilterProvider, Provider<Context> contextProvider) {
    return new ShareInnerFriendPresenter_Factory(eventBusProvider, friendRepoProvider, challengeApiProvider, conversationManagerProvider, groupFilterProvider, contextProvider);
  }

  /**
   * Lets code that already holds the dependencies build a presenter without providers. It can
   * reach the constructor because this class is in the presenter's package.
   */
  public static ShareInnerFriendPresenter newInstance(EventBus eventBus, FriendRepo friendRepo, ChallengeApi challengeApi, ConversationManager conversationManager, GroupFilter groupFilter, Context context) {
    return new ShareInnerFriendPresenter(eventBus, friendRepo, challengeApi, conversationManager, groupFilter, context);
  }
}
