/*
 * Dagger factory for FriendPresenter that holds one provider for each constructor dependency.
 * get() asks every provider for a value in constructor order and passes them to
 * newFriendPresenter, so each call builds a new presenter. create only wraps the providers and
 * fetches nothing.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FriendPresenter_Factory implements Factory<FriendPresenter> {
  /**
   * The providers are named after the presenter's parameters, so userPreferencesProvider supplies
   * the ConversationManager.
   */
  private final Provider<EventBus> busProvider;

  private final Provider<FriendRepo> friendRepoProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<ChallengeApi> challengeApiProvider;

  private final Provider<OnlineApi> onlineApiProvider;

  private final Provider<ConversationManager> userPreferencesProvider;

  /**
   * Arguments are positional and must match the presenter constructor order: bus, friend repo,
   * follow repo, challenge API, online API, conversation manager.
   */
  public FriendPresenter_Factory(
      Provider<EventBus> busProvider,
      Provider<FriendRepo> friendRepoProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<ChallengeApi> challengeApiProvider,
      Provider<OnlineApi> onlineApiProvider,
      Provider<ConversationManager> userPreferencesProvider) {
    this.busProvider = busProvider;
    this.friendRepoProvider = friendRepoProvider;
    this.followRepoProvider = followRepoProvider;
    this.challengeApiProvider = challengeApiProvider;
    this.onlineApiProvider = onlineApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public FriendPresenter get() {
    // Each provider is called once per get(); whether it returns a shared instance is up to the
    // provider.
    return newFriendPresenter(
        busProvider.get(),
        friendRepoProvider.get(),
        followRepoProvider.get(),
        challengeApiProvider.get(),
        onlineApiProvider.get(),
        userPreferencesProvider.get());
  }

  /**
   * Static entry point that takes the arguments in the same order as the constructor.
   */
  public static FriendPresenter_Factory create(
      Provider<EventBus> busProvider,
      Provider<FriendRepo> friendRepoProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<ChallengeApi> challengeApiProvider,
      Provider<OnlineApi> onlineApiProvider,
      Provider<ConversationManager> userPreferencesProvider) {
    return new FriendPresenter_Factory(
        busProvider,
        friendRepoProvider,
        followRepoProvider,
        challengeApiProvider,
        onlineApiProvider,
        userPreferencesProvider);
  }

  /** Proxies {@link FriendPresenter#FriendPresenter(EventBus, FriendRepo, FollowRepo, ChallengeApi, OnlineApi, ConversationManager)} */
  public static FriendPresenter newFriendPresenter(
      EventBus bus,
      FriendRepo friendRepo,
      FollowRepo followRepo,
      ChallengeApi challengeApi,
      OnlineApi onlineApi,
      ConversationManager userPreferences) {
    // Calls the public constructor directly; the presenter builds its own comparator, so none is
    // supplied here.
    return new FriendPresenter(
        bus, friendRepo, followRepo, challengeApi, onlineApi, userPreferences);
  }
}
