/*
 * Supplies FeedNoticeModule's presenter binding: get() takes a presenter from the wrapped provider
 * and passes it through the module method. The static proxy calls the module and throws with a
 * message if the result is null. No scoping happens here; the component wraps this factory in
 * DoubleCheck for that.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice.di;

import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticePresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.contract.FeedNoticePresenterIml;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedNoticeModule_ProvidePresenterFactory implements Factory<FeedNoticePresenterIml> {
  private final FeedNoticeModule module;

  private final Provider<FeedNoticePresenter> presenterProvider;

  public FeedNoticeModule_ProvidePresenterFactory(
      FeedNoticeModule module, Provider<FeedNoticePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedNoticePresenterIml get() {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static FeedNoticeModule_ProvidePresenterFactory create(
      FeedNoticeModule module, Provider<FeedNoticePresenter> presenterProvider) {
    return new FeedNoticeModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link FeedNoticeModule#providePresenter(FeedNoticePresenter)}. */
  public static FeedNoticePresenterIml proxyProvidePresenter(
      FeedNoticeModule instance, FeedNoticePresenter presenter) {
    // providePresenter returns its argument, so this check fails only when the presenter passed in
    // is null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
