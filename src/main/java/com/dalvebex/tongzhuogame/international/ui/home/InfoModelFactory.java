/*
 * Supplies HomePresenterImpl instances to Dagger by pairing each constructor parameter with a
 * provider of the same type. The constructor and create only store the providers, and nothing is
 * resolved until get() runs. get() pulls one value from each provider in parameter order and
 * forwards them to newInstance. Because the providers are stored as given, the factory can be
 * built before any dependency exists, and a dependency that fails to build surfaces only when
 * get() is called.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Context;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.invite.InviteApi;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.statistic.StatisticApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory that builds a HomePresenterImpl from fourteen providers. This class keeps no
 * instance, so every get() call resolves all providers and constructs a new presenter.
 */
public final class InfoModelFactory implements Factory<HomePresenterImpl> {
  /**
   * The fields follow HomePresenterImpl's parameter order, which keeps the positional call in
   * get() easy to check against the constructor.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConversationManager> imProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<CommonApi> commonApiProvider;

  /**
   * Despite its name, this field provides an OkHttpClient, and get() passes that client in the
   * constructor's sixth slot, after commonApi.
   */
  private final Provider<OkHttpClient> tzRouterProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MultiMediaApi> multiMediaApiProvider;

  private final Provider<InviteApi> inviteApiProvider;

  private final Provider<StatisticApi> statisticApiProvider;

  private final Provider<NetUtils> netUtilsProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<FeedApi> feedApiProvider;

  /**
   * Stores each provider as given without calling it or checking it. A null provider only fails
   * when get() dereferences it.
   */
  public InfoModelFactory(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ConversationManager> imProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<OkHttpClient> tzRouterProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<Gson> gsonProvider,
      Provider<MultiMediaApi> multiMediaApiProvider,
      Provider<InviteApi> inviteApiProvider,
      Provider<StatisticApi> statisticApiProvider,
      Provider<NetUtils> netUtilsProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<FeedApi> feedApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.imProvider = imProvider;
    this.userRepoProvider = userRepoProvider;
    this.commonApiProvider = commonApiProvider;
    this.tzRouterProvider = tzRouterProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.gsonProvider = gsonProvider;
    this.multiMediaApiProvider = multiMediaApiProvider;
    this.inviteApiProvider = inviteApiProvider;
    this.statisticApiProvider = statisticApiProvider;
    this.netUtilsProvider = netUtilsProvider;
    this.followRepoProvider = followRepoProvider;
    this.feedApiProvider = feedApiProvider;
  }

  /**
   * Static counterpart of the constructor with the same argument order. The third parameter is
   * named imProviderProvider but ends up in the imProvider field.
   */
  public static InfoModelFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ConversationManager> imProviderProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<OkHttpClient> tzRouterProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<Gson> gsonProvider,
      Provider<MultiMediaApi> multiMediaApiProvider,
      Provider<InviteApi> inviteApiProvider,
      Provider<StatisticApi> statisticApiProvider,
      Provider<NetUtils> netUtilsProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<FeedApi> feedApiProvider) {
    return new InfoModelFactory(eventBusProvider, contextProvider, imProviderProvider, userRepoProvider, commonApiProvider, tzRouterProvider, selfInfoApiProvider, gsonProvider, multiMediaApiProvider, inviteApiProvider, statisticApiProvider, netUtilsProvider, followRepoProvider, feedApiProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, without touching any provider. The
   * argument order mirrors the HomePresenterImpl constructor one to one.
   */
  public static HomePresenterImpl newInstance(EventBus eventBus, Context context, ConversationManager imProvider, UserRepo userRepo, CommonApi commonApi, OkHttpClient tzRouter, SelfInfoApi selfInfoApi, Gson gson, MultiMediaApi multiMediaApi, InviteApi inviteApi, StatisticApi statisticApi, NetUtils netUtils, FollowRepo followRepo, FeedApi feedApi) {
    return new HomePresenterImpl(eventBus, context, imProvider, userRepo, commonApi, tzRouter, selfInfoApi, gson, multiMediaApi, inviteApi, statisticApi, netUtils, followRepo, feedApi);
  }

  /**
   * Each call resolves all fourteen providers left to right; if one throws, the later ones are not
   * called and no presenter is built. Calling get() twice calls every provider twice and builds
   * two separate presenters.
   */
  @Override
  public HomePresenterImpl get() {
    return newInstance(eventBusProvider.get(), contextProvider.get(), imProvider.get(), userRepoProvider.get(), commonApiProvider.get(), tzRouterProvider.get(), selfInfoApiProvider.get(), gsonProvider.get(), multiMediaApiProvider.get(), inviteApiProvider.get(), statisticApiProvider.get(), netUtilsProvider.get(), followRepoProvider.get(), feedApiProvider.get());
  }
}
