/*
 * Dagger members injector for IMConversationMessagesFragment. It holds fifteen providers, and
 * injectMembers takes one value from each and writes it straight into the matching fragment field
 * through a static setter. Three of the providers share the type Provider<String> and are told
 * apart only by their position in the constructor. The setters for those three carry the @Named
 * qualifiers conversationId, toname and toavatar, which tell Dagger which String binding each
 * takes. The fragment therefore has its event bus, resources, ConversationManager, repositories,
 * network helpers and router assigned before its own code reads them.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Named;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * No superclass injector is called here, so any fields the fragment inherits are not set by this
 * class.
 */
public final class IMConversationMessagesFragmentInjector implements MembersInjector<IMConversationMessagesFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ConversationManager> imProviderProvider;

  /**
   * The RegionRepository from this provider lands in the fragment's locationManager field, while
   * the LocationHelper below goes into locationProvider; they are separate dependencies.
   */
  private final Provider<RegionRepository> locationManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * This and the next two String providers must keep their order: the constructor assigns them by
   * position, so swapping two of them at a call site still compiles but puts one value into
   * another's field.
   */
  private final Provider<String> conversationIdProvider;

  private final Provider<String> toNameProvider;

  private final Provider<String> toAvatarProvider;

  private final Provider<LocationHelper> locationProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<NetUtils> netUtilsProvider;

  private final Provider<DeepLinkRouter> tzRouterProvider;

  private final Provider<StatisticRepo> statisticRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Plain field assignment; no provider is called here, so nothing is resolved until injectMembers
   * runs.
   */
  public IMConversationMessagesFragmentInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider, Provider<ConversationManager> imProviderProvider, Provider<RegionRepository> locationManagerProvider, Provider<Gson> gsonProvider, Provider<String> conversationIdProvider, Provider<String> toNameProvider, Provider<String> toAvatarProvider, Provider<LocationHelper> locationProvider, Provider<UserInfoApi> userInfoApiProvider, Provider<SelfInfoApi> selfInfoApiProvider, Provider<NetUtils> netUtilsProvider, Provider<DeepLinkRouter> tzRouterProvider, Provider<StatisticRepo> statisticRepoProvider, Provider<UserRepo> userRepoProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.imProviderProvider = imProviderProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.conversationIdProvider = conversationIdProvider;
    this.toNameProvider = toNameProvider;
    this.toAvatarProvider = toAvatarProvider;
    this.locationProvider = locationProvider;
    this.userInfoApiProvider = userInfoApiProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.netUtilsProvider = netUtilsProvider;
    this.tzRouterProvider = tzRouterProvider;
    this.statisticRepoProvider = statisticRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Static factory for generated component code; its parameters are in exactly the constructor's
   * order.
   */
  public static MembersInjector<IMConversationMessagesFragment> create(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider, Provider<ConversationManager> imProviderProvider, Provider<RegionRepository> locationManagerProvider, Provider<Gson> gsonProvider, Provider<String> conversationIdProvider, Provider<String> toNameProvider, Provider<String> toAvatarProvider, Provider<LocationHelper> locationProvider, Provider<UserInfoApi> userInfoApiProvider, Provider<SelfInfoApi> selfInfoApiProvider, Provider<NetUtils> netUtilsProvider, Provider<DeepLinkRouter> tzRouterProvider, Provider<StatisticRepo> statisticRepoProvider, Provider<UserRepo> userRepoProvider) {
    return new IMConversationMessagesFragmentInjector(busProvider, resourcesProvider, imProviderProvider, locationManagerProvider, gsonProvider, conversationIdProvider, toNameProvider, toAvatarProvider, locationProvider, userInfoApiProvider, selfInfoApiProvider, netUtilsProvider, tzRouterProvider, statisticRepoProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(IMConversationMessagesFragment instance) {
    // Each provider's get is called once per injection, in this order; if one throws, the sequence
    // stops and every field after it in this list stays unassigned.
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectImProvider(instance, imProviderProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    // The values bound under conversationId, toname and toavatar, each fetched from its own
    // qualified binding.
    injectConversationId(instance, conversationIdProvider.get());
    injectToName(instance, toNameProvider.get());
    injectToAvatar(instance, toAvatarProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectUserInfoApi(instance, userInfoApiProvider.get());
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
    injectNetUtils(instance, netUtilsProvider.get());
    injectTzRouter(instance, tzRouterProvider.get());
    injectStatisticRepo(instance, statisticRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Each static setter is a single direct assignment with no null check, so a null from a provider
   * is stored as is; generated code can also call one setter on its own.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mBus")
  public static void injectBus(IMConversationMessagesFragment instance, EventBus mBus) {
    instance.bus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mResources")
  public static void injectResources(IMConversationMessagesFragment instance, Resources mResources) {
    instance.resources = mResources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mIMProvider")
  public static void injectImProvider(IMConversationMessagesFragment instance, ConversationManager mIMProvider) {
    instance.imProvider = mIMProvider;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mLocationManager")
  public static void injectLocationManager(IMConversationMessagesFragment instance, RegionRepository mLocationManager) {
    instance.locationManager = mLocationManager;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mGson")
  public static void injectGson(IMConversationMessagesFragment instance, Gson mGson) {
    instance.gson = mGson;
  }

  @Named("conversationId")
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mConversationId")
  public static void injectConversationId(IMConversationMessagesFragment instance,
      String conversationId) {
    instance.conversationId = conversationId;
  }

  @Named("toname")
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mToName")
  public static void injectToName(IMConversationMessagesFragment instance, String mToName) {
    instance.toName = mToName;
  }

  @Named("toavatar")
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mToAvatar")
  public static void injectToAvatar(IMConversationMessagesFragment instance, String mToAvatar) {
    instance.toAvatar = mToAvatar;
  }

  /**
   * The LocationHelper goes into the field locationProvider, distinct from the RegionRepository
   * stored in locationManager above.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mLocationProvider")
  public static void injectLocationProvider(IMConversationMessagesFragment instance,
      LocationHelper mLocationProvider) {
    instance.locationProvider = mLocationProvider;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mUserInfoApi")
  public static void injectUserInfoApi(IMConversationMessagesFragment instance,
      UserInfoApi mUserInfoApi) {
    instance.userInfoApi = mUserInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mSelfInfoApi")
  public static void injectSelfInfoApi(IMConversationMessagesFragment instance,
      SelfInfoApi mSelfInfoApi) {
    instance.selfInfoApi = mSelfInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mNetUtils")
  public static void injectNetUtils(IMConversationMessagesFragment instance, NetUtils mNetUtils) {
    instance.netUtils = mNetUtils;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mTzRouter")
  public static void injectTzRouter(IMConversationMessagesFragment instance,
      DeepLinkRouter mTzRouter) {
    // The DeepLinkRouter is stored in the fragment's tzRouter field.
    instance.tzRouter = mTzRouter;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mStatisticRepo")
  public static void injectStatisticRepo(IMConversationMessagesFragment instance,
      StatisticRepo mStatisticRepo) {
    instance.statisticRepo = mStatisticRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.mUserRepo")
  public static void injectUserRepo(IMConversationMessagesFragment instance, UserRepo mUserRepo) {
    // Last step of injectMembers; after a normal return all fifteen fields have been assigned.
    instance.userRepo = mUserRepo;
  }
}
