/*
 * Dagger factory for GiftUserListPresenter. The constructor keeps six providers, get() reads one
 * value from each and calls newInstance, and newInstance invokes the presenter's package-private
 * injected constructor, which it can reach because it lives in the same package.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GiftUserListPresenter_Factory implements Factory<GiftUserListPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ConversationManager> imServiceProvider;

  public GiftUserListPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<FeedApi> feedApiProvider, Provider<UserInfoApi> userInfoApiProvider,
      Provider<FollowRepo> followRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> imServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.feedApiProvider = feedApiProvider;
    this.userInfoApiProvider = userInfoApiProvider;
    this.followRepoProvider = followRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.imServiceProvider = imServiceProvider;
  }

  @Override
  public GiftUserListPresenter get() {
    // The factory itself does not cache, so each call builds a fresh presenter, and any
    // single-instance behaviour has to come from whatever wraps this factory.
    return newInstance(eventBusProvider.get(), feedApiProvider.get(), userInfoApiProvider.get(), followRepoProvider.get(), userRepoProvider.get(), imServiceProvider.get());
  }

  public static GiftUserListPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<FeedApi> feedApiProvider, Provider<UserInfoApi> userInfoApiProvider,
      Provider<FollowRepo> followRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> imServiceProvider) {
    return new GiftUserListPresenter_Factory(eventBusProvider, feedApiProvider, userInfoApiProvider, followRepoProvider, userRepoProvider, imServiceProvider);
  }

  public static GiftUserListPresenter newInstance(EventBus eventBus, FeedApi feedApi,
      UserInfoApi userInfoApi, FollowRepo followRepo, UserRepo userRepo,
      ConversationManager imService) {
    // The ConversationManager passed as imService becomes the presenter's conversationManager,
    // which it uses for conversation sync, push nicknames and relation commands.
    return new GiftUserListPresenter(eventBus, feedApi, userInfoApi, followRepo, userRepo, imService);
  }
}
