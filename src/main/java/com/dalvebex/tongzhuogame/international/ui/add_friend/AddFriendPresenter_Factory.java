/*
 * Builds AddFriendPresenter instances from six Dagger providers. create stores the providers, and
 * get pulls one value from each and passes them to newInstance, which calls the presenter
 * constructor. newInstance can also be called directly with ready values.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddFriendPresenter_Factory implements Factory<AddFriendPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<FriendRepo> friendRepoProvider;

  /**
   * Supplies the ConversationManager that the presenter keeps as its tracker.
   */
  private final Provider<ConversationManager> trackerProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ChallengeApi> challengeApiProvider;

  public AddFriendPresenter_Factory(final Provider<EventBus> eventBusProvider,
      final Provider<FollowRepo> followRepoProvider, final Provider<FriendRepo> friendRepoProvider,
      final Provider<ConversationManager> trackerProvider, final Provider<UserRepo> userRepoProvider,
      final Provider<ChallengeApi> challengeApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.followRepoProvider = followRepoProvider;
    this.friendRepoProvider = friendRepoProvider;
    this.trackerProvider = trackerProvider;
    this.userRepoProvider = userRepoProvider;
    this.challengeApiProvider = challengeApiProvider;
  }

  /**
   * Argument order follows the presenter constructor, which puts ConversationManager before
   * UserRepo.
   */
  public static AddFriendPresenter_Factory create(final Provider<EventBus> eventBusProvider,
      final Provider<FollowRepo> followRepoProvider, final Provider<FriendRepo> friendRepoProvider,
      final Provider<ConversationManager> trackerProvider, final Provider<UserRepo> userRepoProvider,
      final Provider<ChallengeApi> challengeApiProvider) {
    return new AddFriendPresenter_Factory(eventBusProvider, followRepoProvider, friendRepoProvider, trackerProvider, userRepoProvider, challengeApiProvider);
  }

  /**
   * Keeps the constructor call in one place, so get and direct callers build the presenter the
   * same way.
   */
  public static AddFriendPresenter newInstance(final EventBus eventBus, final FollowRepo followRepo,
      final FriendRepo friendRepo, final ConversationManager tracker, final UserRepo userRepo,
      final ChallengeApi challengeApi) {
    return new AddFriendPresenter(eventBus, followRepo, friendRepo, tracker, userRepo, challengeApi);
  }

  @Override
  public AddFriendPresenter get() {
    // Each call builds a new presenter and calls get on all six providers in argument order. The
    // factory itself never reuses a presenter.
    return newInstance(eventBusProvider.get(), followRepoProvider.get(), friendRepoProvider.get(), trackerProvider.get(), userRepoProvider.get(), challengeApiProvider.get());
  }
}
