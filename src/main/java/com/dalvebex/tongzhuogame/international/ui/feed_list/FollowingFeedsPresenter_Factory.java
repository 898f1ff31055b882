/*
 * Dagger factory that builds a FeedListPresenter2 from ten dependencies. The constructor only
 * stores the providers. Each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the presenter's constructor directly. create builds a factory from the
 * same ten providers, and newInstance can also be called with ready values when no providers are
 * involved.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;

import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class FollowingFeedsPresenter_Factory implements Factory<FeedListPresenter2> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<BlacklistsApi> blacklistsApiProvider;

  private final Provider<ConversationManager> imServiceProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> appSettingsProvider;

  private final Provider<PagoShareApi> pagoShareApiProvider;

  public FollowingFeedsPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<FeedApi> feedApiProvider, Provider<CommonApi> commonApiProvider,
      Provider<BlacklistsApi> blacklistsApiProvider, Provider<ConversationManager> imServiceProvider,
      Provider<FollowRepo> followRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<Context> contextProvider, Provider<OkHttpClient> appSettingsProvider,
      Provider<PagoShareApi> pagoShareApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.feedApiProvider = feedApiProvider;
    this.commonApiProvider = commonApiProvider;
    this.blacklistsApiProvider = blacklistsApiProvider;
    this.imServiceProvider = imServiceProvider;
    this.followRepoProvider = followRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.pagoShareApiProvider = pagoShareApiProvider;
  }

  @Override
  public FeedListPresenter2 get() {
    // Providers are read in the order of the FeedListPresenter2 constructor's parameters. Repeated
    // get() calls build a new presenter each time, while whether each dependency is new or shared
    // depends on how its provider is scoped.
    return newInstance(eventBusProvider.get(), feedApiProvider.get(), commonApiProvider.get(), blacklistsApiProvider.get(), imServiceProvider.get(), followRepoProvider.get(), userRepoProvider.get(), contextProvider.get(), appSettingsProvider.get(), pagoShareApiProvider.get());
  }

  public static FollowingFeedsPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<FeedApi> feedApiProvider, Provider<CommonApi> commonApiProvider,
      Provider<BlacklistsApi> blacklistsApiProvider, Provider<ConversationManager> imServiceProvider,
      Provider<FollowRepo> followRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<Context> contextProvider, Provider<OkHttpClient> appSettingsProvider,
      Provider<PagoShareApi> pagoShareApiProvider) {
    return new FollowingFeedsPresenter_Factory(eventBusProvider, feedApiProvider, commonApiProvider, blacklistsApiProvider, imServiceProvider, followRepoProvider, userRepoProvider, contextProvider, appSettingsProvider, pagoShareApiProvider);
  }

  public static FeedListPresenter2 newInstance(EventBus eventBus, FeedApi feedApi,
      CommonApi commonApi, BlacklistsApi blacklistsApi, ConversationManager imService,
      FollowRepo followRepo, UserRepo userRepo, Context context, OkHttpClient appSettings,
      PagoShareApi pagoShareApi) {
    // The argument order must match the FeedListPresenter2 constructor. The OkHttpClient goes in
    // the appSettings position and the ConversationManager goes in as imService.
    return new FeedListPresenter2(eventBus, feedApi, commonApi, blacklistsApi, imService, followRepo, userRepo, context, appSettings, pagoShareApi);
  }
}
