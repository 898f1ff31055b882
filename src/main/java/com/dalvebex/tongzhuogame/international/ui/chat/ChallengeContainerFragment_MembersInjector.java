/*
 * Fills four fields of a ChallengeContainerFragment from four Providers. injectMembers asks each
 * Provider for one value per call and hands it to a matching static inject method, which writes
 * the fragment field directly. The static methods also work alone, for callers that already hold a
 * value. Fields are set in a fixed order: event bus, conversation manager, friend repo, then user
 * info API. Nothing here checks for null, so whatever a Provider returns is stored as is.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The Providers are held rather than their values, so values are fetched when injectMembers runs,
 * not when the injector is built.
 */
public final class ChallengeContainerFragment_MembersInjector implements MembersInjector<ChallengeContainerFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConversationManager> imProvider;

  private final Provider<FriendRepo> friendRepoProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  public ChallengeContainerFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ConversationManager> imProvider, Provider<FriendRepo> friendRepoProvider,
      Provider<UserInfoApi> userInfoApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imProvider = imProvider;
    this.friendRepoProvider = friendRepoProvider;
    this.userInfoApiProvider = userInfoApiProvider;
  }

  /**
   * Static factory taking the same four Providers as the constructor; it returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<ChallengeContainerFragment> create(
      Provider<EventBus> eventBusProvider, Provider<ConversationManager> imProvider,
      Provider<FriendRepo> friendRepoProvider, Provider<UserInfoApi> userInfoApiProvider) {
    return new ChallengeContainerFragment_MembersInjector(eventBusProvider, imProvider, friendRepoProvider, userInfoApiProvider
        );
  }

  @Override
  public void injectMembers(ChallengeContainerFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectIMProvider(instance, imProvider.get());
    injectFriendRepo(instance, friendRepoProvider.get());
    injectUserInfoApi(instance, userInfoApiProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.chat.ChallengeContainerFragment.mEventBus")
  public static void injectEventBus(ChallengeContainerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.chat.ChallengeContainerFragment.mIMProvider")
  public static void injectIMProvider(ChallengeContainerFragment instance,
      ConversationManager imProvider) {
    // The ConversationManager lands in the field named router, not in a field named after the
    // parameter.
    instance.router = imProvider;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.chat.ChallengeContainerFragment.mFriendRepo")
  public static void injectFriendRepo(ChallengeContainerFragment instance,
      FriendRepo friendRepo) {
    instance.friendRepo = friendRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.chat.ChallengeContainerFragment.mUserInfoApi")
  public static void injectUserInfoApi(ChallengeContainerFragment instance,
      UserInfoApi userInfoApi) {
    instance.userInfoApi = userInfoApi;
  }
}
