/*
 * Dagger Factory for NearbyFeedsPresenter holding twelve Providers, one per constructor argument,
 * including GameInfoRepo and ThirdPartyGameRepo, which the base presenter's factory lacks. get
 * reads every provider on each call and builds a new presenter through newInstance, with no
 * caching here. create only stores the providers, and newInstance calls the constructor directly.
 * The argument order in get, create and newInstance mirrors the constructor and has to change with
 * it.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;

import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class NearbyFeedsPresenterFactory implements Factory<NearbyFeedsPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ConversationManager> noticeSenderProvider;

  private final Provider<CountLimitApi> countLimitApiProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Both game repos go to the NearbyFeedsPresenter constructor along with the ten dependencies
   * FeedListPresenter takes.
   */
  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

  private final Provider<PagoShareApi> pagoShareApiProvider;

  private final Provider<OnlineApi> onlineApiProvider;

  public NearbyFeedsPresenterFactory(
      Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> noticeSenderProvider,
      Provider<CountLimitApi> countLimitApiProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider,
      Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider,
      Provider<PagoShareApi> pagoShareApiProvider,
      Provider<OnlineApi> onlineApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userRepoProvider = userRepoProvider;
    this.noticeSenderProvider = noticeSenderProvider;
    this.countLimitApiProvider = countLimitApiProvider;
    this.followRepoProvider = followRepoProvider;
    this.feedApiProvider = feedApiProvider;
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.gameInfoRepoProvider = gameInfoRepoProvider;
    this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
    this.pagoShareApiProvider = pagoShareApiProvider;
    this.onlineApiProvider = onlineApiProvider;
  }

  /**
   * Each call resolves all twelve providers in constructor order; any sharing of instances comes
   * from the providers themselves.
   */
  @Override
  public NearbyFeedsPresenter get() {
    return newInstance(eventBusProvider.get(), userRepoProvider.get(), noticeSenderProvider.get(), countLimitApiProvider.get(), followRepoProvider.get(), feedApiProvider.get(), contextProvider.get(), httpClientProvider.get(), gameInfoRepoProvider.get(), thirdPartyGameRepoProvider.get(), pagoShareApiProvider.get(), onlineApiProvider.get());
  }

  /**
   * Static entry point that stores the providers and resolves nothing until get runs.
   */
  public static NearbyFeedsPresenterFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> noticeSenderProvider,
      Provider<CountLimitApi> countLimitApiProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider,
      Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider,
      Provider<PagoShareApi> pagoShareApiProvider,
      Provider<OnlineApi> onlineApiProvider) {
    return new NearbyFeedsPresenterFactory(eventBusProvider, userRepoProvider, noticeSenderProvider, countLimitApiProvider, followRepoProvider, feedApiProvider, contextProvider, httpClientProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, pagoShareApiProvider, onlineApiProvider);
  }

  /**
   * localNoticeHelper is the ConversationManager that the presenter passes to its superclass,
   * which stores it as noticeSender.
   */
  public static NearbyFeedsPresenter newInstance(
      EventBus eventBus,
      UserRepo userRepo,
      ConversationManager localNoticeHelper,
      CountLimitApi countLimitApi,
      FollowRepo followRepo,
      FeedApi feedApi,
      Context context,
      OkHttpClient httpClient,
      GameInfoRepo gameInfoRepo,
      ThirdPartyGameRepo thirdPartyGameRepo,
      PagoShareApi pagoShareApi,
      OnlineApi onlineApi) {
    return new NearbyFeedsPresenter(eventBus, userRepo, localNoticeHelper, countLimitApi, followRepo, feedApi, context, httpClient, gameInfoRepo, thirdPartyGameRepo, pagoShareApi, onlineApi);
  }
}
