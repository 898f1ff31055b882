/*
 * Dagger factory for FeedShopPresenterImpl. It holds one provider per constructor argument, and on
 * each get() it pulls values from them and builds the presenter through newInstance. It does no
 * caching of its own, so each get() creates a new presenter unless the caller scopes it.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedShopPresenterImpl_Factory implements Factory<FeedShopPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<FeedApi> feedApiProvider;
  private final Provider<SelfInfoApi> selfInfoApiProvider;
  private final Provider<Gson> gsonProvider;

  public FeedShopPresenterImpl_Factory(Provider<Context> contextProvider, Provider<FeedApi> feedApiProvider, Provider<SelfInfoApi> selfInfoApiProvider, Provider<Gson> gsonProvider) {  
    this.contextProvider = contextProvider;
    this.feedApiProvider = feedApiProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeedShopPresenterImpl get() {  
    // Providers are read at every call, in constructor order.
    return newInstance(contextProvider.get(), feedApiProvider.get(), selfInfoApiProvider.get(), gsonProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get().
   */
  public static FeedShopPresenterImpl_Factory create(Provider<Context> contextProvider, Provider<FeedApi> feedApiProvider, Provider<SelfInfoApi> selfInfoApiProvider, Provider<Gson> gsonProvider) {  
    return new FeedShopPresenterImpl_Factory(contextProvider, feedApiProvider, selfInfoApiProvider, gsonProvider);
  }

  /**
   * Builds the presenter from values already in hand, without going through providers.
   */
  public static FeedShopPresenterImpl newInstance(Context context, FeedApi feedApi, SelfInfoApi selfInfoApi, Gson gson) {
    return new FeedShopPresenterImpl(context, feedApi, selfInfoApi, gson);
  }
}
