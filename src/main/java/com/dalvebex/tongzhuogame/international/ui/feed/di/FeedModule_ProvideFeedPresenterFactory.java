/*
 * Supplies FeedPresenter by pulling a FeedPublishPresenterImpl from its provider and passing it
 * through FeedModule.provideFeedPresenter. get asks the provider on every call and caches nothing
 * itself.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.di;

import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ProvideFeedPresenterFactory implements Factory<FeedPresenter> {
  private final FeedModule module;

  /**
   * Source of the implementation handed to the module; whether each get yields a new object
   * depends on that provider.
   */
  private final Provider<FeedPublishPresenterImpl> providerProvider;

  public FeedModule_ProvideFeedPresenterFactory(FeedModule module, Provider<FeedPublishPresenterImpl> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public FeedPresenter get() {
    return proxyProvideFeedPresenter(module, providerProvider.get());
  }

  public static FeedModule_ProvideFeedPresenterFactory create(FeedModule module, Provider<FeedPublishPresenterImpl> provider) {
    return new FeedModule_ProvideFeedPresenterFactory(module, provider);
  }

  public static FeedPresenter proxyProvideFeedPresenter(FeedModule instance, FeedPublishPresenterImpl presenter) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the consumer.
    return Preconditions.checkNotNull(instance.provideFeedPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
