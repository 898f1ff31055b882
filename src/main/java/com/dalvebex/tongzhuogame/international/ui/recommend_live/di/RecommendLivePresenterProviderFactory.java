/*
 * Adapts the module's presenter method into a Factory. get() asks the implementation provider for
 * an instance, passes it through the module, and rejects null. The static create and proxy methods
 * build the factory, or call the module directly without providers. Caching is left to the
 * DoubleCheck wrapper the component places around this factory.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live.di;

import com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLivePresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.mvp.RecommendLivePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendLivePresenterProviderFactory
    implements Factory<RecommendLivePresenter> {
  private final RecommendLiveModule module;

  private final Provider<RecommendLivePresenterImpl> presenterImplProvider;

  public RecommendLivePresenterProviderFactory(
      RecommendLiveModule module, Provider<RecommendLivePresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  /**
   * Each call pulls a new value from presenterImplProvider. Any caching therefore comes from that
   * provider or from an outer wrapper.
   */
  @Override
  public RecommendLivePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecommendLivePresenterProviderFactory
      create(RecommendLiveModule module, Provider<RecommendLivePresenterImpl> presenterImplProvider) {
    return new RecommendLivePresenterProviderFactory(module, presenterImplProvider);
  }

  /**
   * Calls the module without any provider, applying the same null check as get().
   */
  public static RecommendLivePresenter proxyProvidePresenter(
      RecommendLiveModule instance, RecommendLivePresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
