/*
 * Fills nine fields of a VoiceUserInfoCarFragment for Dagger. The constructor, or create, stores
 * one Provider per dependency. injectMembers calls get on each provider in a fixed order and hands
 * the value to a static inject method that assigns one field. The static inject methods can also
 * be called on their own to set a single field without providers. Parameter and field names don't
 * always match; for example, the location manager provider feeds profileSettings.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VoiceUserInfoCarFragment_MembersInjector implements MembersInjector<VoiceUserInfoCarFragment> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks every provider
   * again; whether that yields a fresh or shared instance depends on the provider.
   */
  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ConversationManager> imProvider;

  private final Provider<RegionRepository> locationManagerProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<BlacklistsApi> blacklistsApiProvider;

  private final Provider<ScreenLiveApi> screenLiveApiProvider;

  private final Provider<EventBus> busProvider;

  /**
   * Stores the providers as given, without checking any of them for null.
   */
  public VoiceUserInfoCarFragment_MembersInjector(Provider<FollowRepo> followRepoProvider,
      Provider<UserInfoApi> userInfoApiProvider, Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> imProvider, Provider<RegionRepository> locationManagerProvider,
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<BlacklistsApi> blacklistsApiProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider, Provider<EventBus> busProvider) {
    this.followRepoProvider = followRepoProvider;
    this.userInfoApiProvider = userInfoApiProvider;
    this.userRepoProvider = userRepoProvider;
    this.imProvider = imProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.blacklistsApiProvider = blacklistsApiProvider;
    this.screenLiveApiProvider = screenLiveApiProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same arguments.
   */
  public static MembersInjector<VoiceUserInfoCarFragment> create(
      Provider<FollowRepo> followRepoProvider, Provider<UserInfoApi> userInfoApiProvider,
      Provider<UserRepo> userRepoProvider, Provider<ConversationManager> imProvider,
      Provider<RegionRepository> locationManagerProvider, Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<BlacklistsApi> blacklistsApiProvider, Provider<ScreenLiveApi> screenLiveApiProvider,
      Provider<EventBus> busProvider) {
    return new VoiceUserInfoCarFragment_MembersInjector(followRepoProvider, userInfoApiProvider, userRepoProvider, imProvider, locationManagerProvider, selfInfoApiProvider, blacklistsApiProvider, screenLiveApiProvider, busProvider);
  }

  /**
   * Each get runs just before its assignment, so a provider that throws leaves earlier fields set
   * and later ones untouched.
   */
  @Override
  public void injectMembers(VoiceUserInfoCarFragment instance) {
    injectFollowRepo(instance, followRepoProvider.get());
    injectUserInfoApi(instance, userInfoApiProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectImProvider(instance, imProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
    injectBlacklistsApi(instance, blacklistsApiProvider.get());
    injectScreenLiveApi(instance, screenLiveApiProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * The fragment's fields are written directly, so they must be visible from this package; the
   * annotation records the fully qualified field each method writes.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment.followRepo")
  public static void injectFollowRepo(VoiceUserInfoCarFragment instance, FollowRepo followRepo) {
    instance.followRepo = followRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment.userInfoApi")
  public static void injectUserInfoApi(VoiceUserInfoCarFragment instance, UserInfoApi userInfoApi) {
    instance.userInfoApi = userInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment.userRepo")
  public static void injectUserRepo(VoiceUserInfoCarFragment instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  /**
   * The parameter is a ConversationManager, although the field it sets is named chatRelationRepo.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment.chatRelationRepo")
  public static void injectImProvider(VoiceUserInfoCarFragment instance, ConversationManager imProvider) {
    instance.chatRelationRepo = imProvider;
  }

  /**
   * The RegionRepository value is stored in the field named profileSettings.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment.profileSettings")
  public static void injectLocationManager(VoiceUserInfoCarFragment instance,
      RegionRepository locationManager) {
    instance.profileSettings = locationManager;
  }

  /**
   * Sets selfInfoApi directly; injectMembers calls it sixth, after profileSettings.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment.selfInfoApi")
  public static void injectSelfInfoApi(VoiceUserInfoCarFragment instance, SelfInfoApi selfInfoApi) {
    instance.selfInfoApi = selfInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment.blacklistsApi")
  public static void injectBlacklistsApi(VoiceUserInfoCarFragment instance,
      BlacklistsApi blacklistsApi) {
    instance.blacklistsApi = blacklistsApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment.screenLiveApi")
  public static void injectScreenLiveApi(VoiceUserInfoCarFragment instance,
      ScreenLiveApi screenLiveApi) {
    instance.screenLiveApi = screenLiveApi;
  }

  /**
   * The last assignment in injectMembers, so eventBus is set only if every earlier provider
   * succeeded.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment.eventBus")
  public static void injectBus(VoiceUserInfoCarFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
