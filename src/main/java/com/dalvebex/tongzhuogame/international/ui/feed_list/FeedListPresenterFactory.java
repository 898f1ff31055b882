/*
 * Dagger Factory that builds FeedListPresenter from ten Providers, one for each constructor
 * argument. get reads every provider on each call and passes the values through newInstance, so it
 * caches nothing itself and each call yields a new presenter. create only wraps the providers, and
 * newInstance calls the constructor directly. All three keep the constructor's argument order and
 * have to be changed along with it.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;

import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class FeedListPresenterFactory implements Factory<FeedListPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ConversationManager> noticeSenderProvider;

  private final Provider<CountLimitApi> countLimitApiProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<PagoShareApi> pagoShareApiProvider;

  private final Provider<OnlineApi> onlineApiProvider;

  public FeedListPresenterFactory(
      Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> noticeSenderProvider,
      Provider<CountLimitApi> countLimitApiProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider,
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
    this.pagoShareApiProvider = pagoShareApiProvider;
    this.onlineApiProvider = onlineApiProvider;
  }

  /**
   * Providers are read in constructor order on every call; whether they hand back shared or fresh
   * objects is up to the providers.
   */
  @Override
  public FeedListPresenter get() {
    return newInstance(eventBusProvider.get(), userRepoProvider.get(), noticeSenderProvider.get(), countLimitApiProvider.get(), followRepoProvider.get(), feedApiProvider.get(), contextProvider.get(), httpClientProvider.get(), pagoShareApiProvider.get(), onlineApiProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get runs.
   */
  public static FeedListPresenterFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> noticeSenderProvider,
      Provider<CountLimitApi> countLimitApiProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<PagoShareApi> pagoShareApiProvider,
      Provider<OnlineApi> onlineApiProvider) {
    return new FeedListPresenterFactory(eventBusProvider, userRepoProvider, noticeSenderProvider, countLimitApiProvider, followRepoProvider, feedApiProvider, contextProvider, httpClientProvider, pagoShareApiProvider, onlineApiProvider);
  }

  /**
   * localNoticeHelper fills the ConversationManager slot that the presenter stores as
   * noticeSender.
   */
  public static FeedListPresenter newInstance(
      EventBus eventBus,
      UserRepo userRepo,
      ConversationManager localNoticeHelper,
      CountLimitApi countLimitApi,
      FollowRepo followRepo,
      FeedApi feedApi,
      Context context,
      OkHttpClient httpClient,
      PagoShareApi pagoShareApi,
      OnlineApi onlineApi) {
    return new FeedListPresenter(eventBus, userRepo, localNoticeHelper, countLimitApi, followRepo, feedApi, context, httpClient, pagoShareApi, onlineApi);
  }
}
