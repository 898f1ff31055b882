/*
 * Supplies a FeedListPresenter to dependency injection by taking a SuperFeedsPresenter from its
 * provider and passing it through FeedListModule.provideFeedListPresenter. The factory holds only
 * the module and the provider, so each get() asks the provider again, and any reuse of one
 * instance depends on that provider.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.di;

import com.dalvebex.tongzhuogame.international.ui.feed_list.SuperFeedsPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedListPresenterFactory implements Factory<FeedListPresenter> {
  private final FeedListModule module;

  private final Provider<SuperFeedsPresenter> providerProvider;

  public FeedListPresenterFactory(FeedListModule module, Provider<SuperFeedsPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeedListPresenter get() {
    return proxyProvideFeedListPresenter(module, providerProvider.get());
  }

  public static FeedListPresenterFactory create(FeedListModule module, Provider<SuperFeedsPresenter> providerProvider) {
    return new FeedListPresenterFactory(module, providerProvider);
  }

  public static FeedListPresenter proxyProvideFeedListPresenter(FeedListModule instance, SuperFeedsPresenter presenter) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideFeedListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
