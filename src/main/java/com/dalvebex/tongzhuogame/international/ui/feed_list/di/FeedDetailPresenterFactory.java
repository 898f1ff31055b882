/*
 * Supplies a FeedDetailPresenter to dependency injection by taking a FeedListPresenter2 from its
 * provider and passing it through FeedListModule.provideFeedDetailPresenter. The factory holds
 * only the module and the provider, so each get() asks the provider again, and any reuse of one
 * instance depends on that provider.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.di;

import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenter2;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedDetailPresenterFactory implements Factory<FeedDetailPresenter> {
  private final FeedListModule module;

  private final Provider<FeedListPresenter2> providerProvider;

  public FeedDetailPresenterFactory(FeedListModule module, Provider<FeedListPresenter2> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeedDetailPresenter get() {
    return proxyProvideFeedDetailPresenter(module, providerProvider.get());
  }

  public static FeedDetailPresenterFactory create(FeedListModule module, Provider<FeedListPresenter2> providerProvider) {
    return new FeedDetailPresenterFactory(module, providerProvider);
  }

  public static FeedDetailPresenter proxyProvideFeedDetailPresenter(FeedListModule instance, FeedListPresenter2 presenter) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideFeedDetailPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
