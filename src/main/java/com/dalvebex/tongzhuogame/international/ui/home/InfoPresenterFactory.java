/*
 * Dagger factory for InfoPresenter that keeps seven providers and resolves them only inside get().
 * Each get() call pulls one value from every provider in constructor order and builds a new
 * presenter through newInstance, so the factory itself never caches a presenter. newInstance can
 * also be called directly with values already in hand.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InfoPresenterFactory implements Factory<InfoPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FriendRepo> friendRepoProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  /**
   * Supplies the ConversationManager from which InfoPresenter reads the unread message count.
   */
  private final Provider<ConversationManager> imProvider;

  private final Provider<UserRepo> userRepoProvider;

  public InfoPresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<FriendRepo> friendRepoProvider,
      Provider<UserInfoApi> userInfoApiProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<ConversationManager> imProvider,
      Provider<UserRepo> userRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.friendRepoProvider = friendRepoProvider;
    this.userInfoApiProvider = userInfoApiProvider;
    this.feedApiProvider = feedApiProvider;
    this.commonApiProvider = commonApiProvider;
    this.imProvider = imProvider;
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Order matters because the constructor takes its parameters positionally: bus, friend repo,
   * user info API, feed API, common API, conversation manager, user repo. The presenter assigns
   * its fields in a different order, which does not affect this call.
   */
  @Override
  public InfoPresenter get() {
    return newInstance(eventBusProvider.get(), friendRepoProvider.get(), userInfoApiProvider.get(), feedApiProvider.get(), commonApiProvider.get(), imProvider.get(), userRepoProvider.get());
  }

  public static InfoPresenterFactory create(Provider<EventBus> eventBusProvider,
      Provider<FriendRepo> friendRepoProvider,
      Provider<UserInfoApi> userInfoApiProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<ConversationManager> imProvider,
      Provider<UserRepo> userRepoProvider) {
    return new InfoPresenterFactory(eventBusProvider, friendRepoProvider, userInfoApiProvider, feedApiProvider, commonApiProvider, imProvider, userRepoProvider);
  }

  /**
   * The im parameter becomes InfoPresenter's imProvider field.
   */
  public static InfoPresenter newInstance(EventBus eventBus, FriendRepo friendRepo, UserInfoApi userInfoApi, FeedApi feedApi, CommonApi commonApi, ConversationManager im, UserRepo userRepo) {
    return new InfoPresenter(eventBus, friendRepo, userInfoApi, feedApi, commonApi, im, userRepo);
  }
}
