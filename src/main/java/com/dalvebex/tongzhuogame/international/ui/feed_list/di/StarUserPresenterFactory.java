/*
 * Supplies a StarUserPresenter to dependency injection by taking a FeedUserListPresenter from its
 * provider and passing it through FeedListModule.provideStarUserPresenter. The factory holds only
 * the module and the provider, so each get() asks the provider again, and any reuse of one
 * instance depends on that provider.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.di;

import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedUserListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.StarUserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarUserPresenterFactory implements Factory<StarUserPresenter> {
  private final FeedListModule module;

  private final Provider<FeedUserListPresenter> providerProvider;

  public StarUserPresenterFactory(FeedListModule module, Provider<FeedUserListPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public StarUserPresenter get() {
    return proxyProvideStarUserPresenter(module, providerProvider.get());
  }

  public static StarUserPresenterFactory create(FeedListModule module, Provider<FeedUserListPresenter> providerProvider) {
    return new StarUserPresenterFactory(module, providerProvider);
  }

  public static StarUserPresenter proxyProvideStarUserPresenter(FeedListModule instance, FeedUserListPresenter presenter) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideStarUserPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
