/*
 * Supplies FeedShopPresenter: each get call takes a FeedShopPresenterImpl from the provider,
 * passes it through FeedModule.provideFeedShopPresenter, and checks the result for null. The
 * factory holds no instance, so any sharing comes from the provider it was given.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.di;

import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedShopPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedShopPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ProvideFeedShopPresenterFactory implements Factory<FeedShopPresenter> {
  private final FeedModule module;

  private final Provider<FeedShopPresenterImpl> providerProvider;

  public FeedModule_ProvideFeedShopPresenterFactory(FeedModule module, Provider<FeedShopPresenterImpl> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public FeedShopPresenter get() {
    // get and the static proxy share one path, so a direct call to proxyProvideFeedShopPresenter
    // runs the same null check.
    return proxyProvideFeedShopPresenter(module, providerProvider.get());
  }

  public static FeedModule_ProvideFeedShopPresenterFactory create(FeedModule module, Provider<FeedShopPresenterImpl> provider) {
    return new FeedModule_ProvideFeedShopPresenterFactory(module, provider);
  }

  public static FeedShopPresenter proxyProvideFeedShopPresenter(FeedModule instance, FeedShopPresenterImpl presenter) {
    // If the module method returns null, this throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideFeedShopPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
