/*
 * Builds FeedUserListPresenter instances for Dagger. The factory holds one provider per
 * constructor argument. get() reads every provider and passes the values, in constructor order, to
 * newFeedUserListPresenter, which calls the presenter's package-private constructor.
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

public final class FeedUserListPresenterFactory implements Factory<FeedUserListPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Supplies the ConversationManager that becomes the presenter's conversationManager argument.
   */
  private final Provider<ConversationManager> statsReporterProvider;

  public FeedUserListPresenterFactory(
      Provider<EventBus> busProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<UserInfoApi> userInfoApiProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> statsReporterProvider) {
    this.busProvider = busProvider;
    this.feedApiProvider = feedApiProvider;
    this.userInfoApiProvider = userInfoApiProvider;
    this.followRepoProvider = followRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.statsReporterProvider = statsReporterProvider;
  }

  /**
   * Each call reads every provider once and builds a new presenter. Whether repeated calls share
   * one instance depends on how the caller wraps this factory.
   */
  @Override
  public FeedUserListPresenter get() {
    return newFeedUserListPresenter(
        busProvider.get(),
        feedApiProvider.get(),
        userInfoApiProvider.get(),
        followRepoProvider.get(),
        userRepoProvider.get(),
        statsReporterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the six providers in the same
   * order.
   */
  public static FeedUserListPresenterFactory create(
      Provider<EventBus> busProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<UserInfoApi> userInfoApiProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> statsReporterProvider) {
    return new FeedUserListPresenterFactory(
        busProvider,
        feedApiProvider,
        userInfoApiProvider,
        followRepoProvider,
        userRepoProvider,
        statsReporterProvider);
  }

  /**
   * Lets callers that already hold all six values construct the presenter without providers. It
   * must live in this package because the presenter's constructor has no public modifier.
   */
  public static FeedUserListPresenter newFeedUserListPresenter(
      EventBus eventBus,
      FeedApi feedApi,
      UserInfoApi userInfoApi,
      FollowRepo followRepo,
      UserRepo userRepo,
      ConversationManager statsReporter) {
    return new FeedUserListPresenter(
        eventBus, feedApi, userInfoApi, followRepo, userRepo, statsReporter);
  }
}
