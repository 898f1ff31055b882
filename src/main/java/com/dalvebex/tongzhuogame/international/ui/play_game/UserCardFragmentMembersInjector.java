/*
 * Fills the injectable fields of a UserCardFragment. The constructor and create only store five
 * providers, so nothing is resolved until injectMembers runs. injectMembers then takes one value
 * from each provider and writes it through a static setter. Each setter assigns exactly one
 * fragment field, so the writes do not depend on each other's order. The static setters can also
 * be called on their own to set a single field.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

public final class UserCardFragmentMembersInjector implements MembersInjector<UserCardFragment> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<FriendRepo> friendRepoProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<RegionRepository> locationManagerProvider;

  private final Provider<ConversationManager> imProvider;

  public UserCardFragmentMembersInjector(
      Provider<UserRepo> userRepoProvider,
      Provider<FriendRepo> friendRepoProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<RegionRepository> locationManagerProvider,
      Provider<ConversationManager> imProvider) {
    this.userRepoProvider = userRepoProvider;
    this.friendRepoProvider = friendRepoProvider;
    this.followRepoProvider = followRepoProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.imProvider = imProvider;
  }

  public static MembersInjector<UserCardFragment> create(
      Provider<UserRepo> userRepoProvider,
      Provider<FriendRepo> friendRepoProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<RegionRepository> locationManagerProvider,
      Provider<ConversationManager> imProvider) {
    return new UserCardFragmentMembersInjector(
        userRepoProvider, friendRepoProvider, followRepoProvider, locationManagerProvider, imProvider);
  }

  /**
   * Values are fetched at the moment this method is called. Injection must therefore happen before
   * the fragment reads any of these five fields.
   */
  @Override
  public void injectMembers(UserCardFragment instance) {
    injectUserRepo(instance, userRepoProvider.get());
    injectFriendRepo(instance, friendRepoProvider.get());
    injectFollowRepo(instance, followRepoProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectIMProvider(instance, imProvider.get());
  }

  /**
   * The annotation records the fully qualified field that the setter below writes, and it must
   * name the field actually assigned.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.UserCardFragment.userRepo")
  public static void injectUserRepo(UserCardFragment instance, UserRepo mUserRepo) {
    instance.userRepo = mUserRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.UserCardFragment.friendRepo")
  public static void injectFriendRepo(UserCardFragment instance, FriendRepo mFriendRepo) {
    instance.friendRepo = mFriendRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.UserCardFragment.followRepo")
  public static void injectFollowRepo(UserCardFragment instance, FollowRepo mFollowRepo) {
    instance.followRepo = mFollowRepo;
  }

  /**
   * The RegionRepository is stored in the fragment field locationRepo, as the annotation records.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.UserCardFragment.locationRepo")
  public static void injectLocationManager(UserCardFragment instance,
      RegionRepository mLocationManager) {
    instance.locationRepo = mLocationManager;
  }

  /**
   * The ConversationManager from imProvider is stored in the fragment field named analytics, as
   * the annotation records.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.UserCardFragment.analytics")
  public static void injectIMProvider(UserCardFragment instance, ConversationManager mIMProvider) {
    instance.analytics = mIMProvider;
  }
}
