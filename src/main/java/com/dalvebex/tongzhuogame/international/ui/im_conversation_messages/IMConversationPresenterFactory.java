/*
 * Dagger factory that builds a new ConversationMessagesPresenter each time get is called. It
 * stores thirty providers, and get resolves every one of them, in constructor order, then passes
 * the results to createInstance, which calls the presenter's constructor directly. The
 * constructor, create, get and createInstance list the same dependencies in the same order. All
 * four lists must change together whenever the presenter's constructor changes. The factory holds
 * no other state, so one factory can be asked for presenters any number of times.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.model.call.PayCallApi;
import com.dalvebex.model.collaboration.CollaborationApi;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.fights.FightsApi;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.IMExtraRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Nothing is cached here: every get returns a fresh presenter, and any sharing comes from the
 * component's scoping rather than from this class.
 */
public final class IMConversationPresenterFactory implements Factory<ConversationMessagesPresenter> {
  private final Provider<EventBus> busProvider;

  /**
   * Supplies the ConversationManager that reaches the presenter as its im argument.
   */
  private final Provider<ConversationManager> imProvider;

  /**
   * The only String dependency in this class, so it needs no qualifier here; the binding that
   * feeds it decides which conversation id the presenter receives.
   */
  private final Provider<String> conversationIdProvider;

  /**
   * Supplies the MessageMapper that reaches the presenter as its chatState argument.
   */
  private final Provider<MessageMapper> chatStateProvider;

  private final Provider<FightsApi> fightsApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<VipApi> vipApiProvider;

  private final Provider<PayCallApi> payCallApiProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  /**
   * Context and Resources come from separate bindings and are passed on as separate arguments;
   * this class does not derive one from the other.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<CollaborationApi> collaborationApiProvider;

  private final Provider<CountLimitApi> countLimitApiProvider;

  private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

  /**
   * Supplies the CustomEmoticonStore that reaches the presenter under the argument name utils.
   */
  private final Provider<CustomEmoticonStore> utilsProvider;

  private final Provider<MultiMediaApi> multiMediaApiProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<StatisticRepo> statisticRepoProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  /**
   * A boxed Boolean: get unboxes it when calling createInstance, so a provider that returns null
   * makes that call throw NullPointerException before any presenter is built.
   */
  private final Provider<Boolean> enabledProvider;

  private final Provider<RedEnvelopesApi> redEnvelopesApiProvider;

  private final Provider<GroupApi> groupApiProvider;

  private final Provider<IMExtraRepo> imExtraRepoProvider;

  private final Provider<BackPackGiftRepo> backPackGiftRepoProvider;

  /**
   * An OkHttpClient that reaches the presenter under the argument name session.
   */
  private final Provider<OkHttpClient> sessionProvider;

  private final Provider<OnlineApi> onlineApiProvider;

  /**
   * Stores providers only; nothing is resolved until get runs, so the factory can be built before
   * the dependencies themselves are ready.
   */
  public IMConversationPresenterFactory(Provider<EventBus> busProvider, Provider<ConversationManager> imProvider, Provider<String> conversationIdProvider, Provider<MessageMapper> chatStateProvider, Provider<FightsApi> fightsApiProvider, Provider<Gson> gsonProvider, Provider<SelfInfoApi> selfInfoApiProvider, Provider<UserRepo> userRepoProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<Resources> resourcesProvider, Provider<VipApi> vipApiProvider, Provider<PayCallApi> payCallApiProvider, Provider<UserInfoApi> userInfoApiProvider, Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider, Provider<CollaborationApi> collaborationApiProvider, Provider<CountLimitApi> countLimitApiProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider, Provider<CustomEmoticonStore> utilsProvider, Provider<MultiMediaApi> multiMediaApiProvider, Provider<FollowRepo> followRepoProvider, Provider<StatisticRepo> statisticRepoProvider, Provider<GroupRepo> groupRepoProvider, Provider<Boolean> enabledProvider, Provider<RedEnvelopesApi> redEnvelopesApiProvider, Provider<GroupApi> groupApiProvider, Provider<IMExtraRepo> imExtraRepoProvider, Provider<BackPackGiftRepo> backPackGiftRepoProvider, Provider<OkHttpClient> sessionProvider, Provider<OnlineApi> onlineApiProvider) {
    this.busProvider = busProvider;
    this.imProvider = imProvider;
    this.conversationIdProvider = conversationIdProvider;
    this.chatStateProvider = chatStateProvider;
    this.fightsApiProvider = fightsApiProvider;
    this.gsonProvider = gsonProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.userRepoProvider = userRepoProvider;
    this.gameInfoRepoProvider = gameInfoRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.vipApiProvider = vipApiProvider;
    this.payCallApiProvider = payCallApiProvider;
    this.userInfoApiProvider = userInfoApiProvider;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
    this.collaborationApiProvider = collaborationApiProvider;
    this.countLimitApiProvider = countLimitApiProvider;
    this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
    this.utilsProvider = utilsProvider;
    this.multiMediaApiProvider = multiMediaApiProvider;
    this.followRepoProvider = followRepoProvider;
    this.statisticRepoProvider = statisticRepoProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.enabledProvider = enabledProvider;
    this.redEnvelopesApiProvider = redEnvelopesApiProvider;
    this.groupApiProvider = groupApiProvider;
    this.imExtraRepoProvider = imExtraRepoProvider;
    this.backPackGiftRepoProvider = backPackGiftRepoProvider;
    this.sessionProvider = sessionProvider;
    this.onlineApiProvider = onlineApiProvider;
  }

  @Override
  public ConversationMessagesPresenter get() {
    // All thirty providers are resolved on every call, whether or not the presenter later uses the
    // value; if any of them throws, construction stops and no presenter is returned.
    ConversationMessagesPresenter instance = createInstance(busProvider.get(), imProvider.get(), conversationIdProvider.get(), chatStateProvider.get(), fightsApiProvider.get(), gsonProvider.get(), selfInfoApiProvider.get(), userRepoProvider.get(), gameInfoRepoProvider.get(), resourcesProvider.get(), vipApiProvider.get(), payCallApiProvider.get(), userInfoApiProvider.get(), contextProvider.get(), commonApiProvider.get(), collaborationApiProvider.get(), countLimitApiProvider.get(), thirdPartyGameRepoProvider.get(), utilsProvider.get(), multiMediaApiProvider.get(), followRepoProvider.get(), statisticRepoProvider.get(), groupRepoProvider.get(), enabledProvider.get(), redEnvelopesApiProvider.get(), groupApiProvider.get(), imExtraRepoProvider.get(), backPackGiftRepoProvider.get(), sessionProvider.get(), onlineApiProvider.get());
    return instance;
  }

  /**
   * Static entry point for generated component code; it forwards its parameters to the constructor
   * one for one, in the same order.
   */
  public static IMConversationPresenterFactory create(Provider<EventBus> busProvider, Provider<ConversationManager> imProvider, Provider<String> conversationIdProvider, Provider<MessageMapper> chatStateProvider, Provider<FightsApi> fightsApiProvider, Provider<Gson> gsonProvider, Provider<SelfInfoApi> selfInfoApiProvider, Provider<UserRepo> userRepoProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<Resources> resourcesProvider, Provider<VipApi> vipApiProvider, Provider<PayCallApi> payCallApiProvider, Provider<UserInfoApi> userInfoApiProvider, Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider, Provider<CollaborationApi> collaborationApiProvider, Provider<CountLimitApi> countLimitApiProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider, Provider<CustomEmoticonStore> utilsProvider, Provider<MultiMediaApi> multiMediaApiProvider, Provider<FollowRepo> followRepoProvider, Provider<StatisticRepo> statisticRepoProvider, Provider<GroupRepo> groupRepoProvider, Provider<Boolean> enabledProvider, Provider<RedEnvelopesApi> redEnvelopesApiProvider, Provider<GroupApi> groupApiProvider, Provider<IMExtraRepo> imExtraRepoProvider, Provider<BackPackGiftRepo> backPackGiftRepoProvider, Provider<OkHttpClient> sessionProvider, Provider<OnlineApi> onlineApiProvider) {
    return new IMConversationPresenterFactory(busProvider, imProvider, conversationIdProvider, chatStateProvider, fightsApiProvider, gsonProvider, selfInfoApiProvider, userRepoProvider, gameInfoRepoProvider, resourcesProvider, vipApiProvider, payCallApiProvider, userInfoApiProvider, contextProvider, commonApiProvider, collaborationApiProvider, countLimitApiProvider, thirdPartyGameRepoProvider, utilsProvider, multiMediaApiProvider, followRepoProvider, statisticRepoProvider, groupRepoProvider, enabledProvider, redEnvelopesApiProvider, groupApiProvider, imExtraRepoProvider, backPackGiftRepoProvider, sessionProvider, onlineApiProvider);
  }

  /**
   * Lets other generated code build a presenter from already resolved values without going through
   * providers; enabled is a primitive boolean here, which is where the unboxing of the provider's
   * value happens.
   */
  public static ConversationMessagesPresenter createInstance(EventBus bus,
      ConversationManager im, String conversationId, MessageMapper chatState, FightsApi fightsApi,
      Gson gson, SelfInfoApi selfInfoApi, UserRepo userRepo, GameInfoRepo gameInfoRepo,
      Resources resources, VipApi vipApi, PayCallApi payCallApi, UserInfoApi userInfoApi,
      Context context, CommonApi commonApi, CollaborationApi collaborationApi,
      CountLimitApi countLimitApi, ThirdPartyGameRepo thirdPartyGameRepo,
      CustomEmoticonStore utils, MultiMediaApi multiMediaApi, FollowRepo followRepo,
      StatisticRepo statisticRepo, GroupRepo groupRepo, boolean enabled,
      RedEnvelopesApi redEnvelopesApi, GroupApi groupApi, IMExtraRepo imExtraRepo,
      BackPackGiftRepo backPackGiftRepo, OkHttpClient session, OnlineApi onlineApi) {
    // Arguments pass straight through by position; all thirty parameter types differ, so swapping
    // two of them is a compile error unless one type is assignable to the other.
    return new ConversationMessagesPresenter(bus, im, conversationId, chatState, fightsApi, gson,
        selfInfoApi, userRepo, gameInfoRepo, resources, vipApi, payCallApi, userInfoApi, context,
        commonApi, collaborationApi, countLimitApi, thirdPartyGameRepo, utils, multiMediaApi,
        followRepo, statisticRepo, groupRepo, enabled, redEnvelopesApi, groupApi, imExtraRepo,
        backPackGiftRepo, session, onlineApi);
  }
}
