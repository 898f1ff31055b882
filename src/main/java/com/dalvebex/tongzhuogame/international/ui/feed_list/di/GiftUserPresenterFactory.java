/*
 * Supplies a GiftUserPresenter to dependency injection by taking a GiftUserListPresenter from its
 * provider and passing it through FeedListModule.provideGiftUserPresenter. The factory holds only
 * the module and the provider, so each get() asks the provider again, and any reuse of one
 * instance depends on that provider.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.di;

import com.dalvebex.tongzhuogame.international.ui.feed_list.GiftUserListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.GiftUserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftUserPresenterFactory implements Factory<GiftUserPresenter> {
  private final FeedListModule module;

  private final Provider<GiftUserListPresenter> providerProvider;

  public GiftUserPresenterFactory(FeedListModule module, Provider<GiftUserListPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GiftUserPresenter get() {
    return proxyProvideGiftUserPresenter(module, providerProvider.get());
  }

  public static GiftUserPresenterFactory create(FeedListModule module, Provider<GiftUserListPresenter> providerProvider) {
    return new GiftUserPresenterFactory(module, providerProvider);
  }

  public static GiftUserPresenter proxyProvideGiftUserPresenter(FeedListModule instance, GiftUserListPresenter presenter) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideGiftUserPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
