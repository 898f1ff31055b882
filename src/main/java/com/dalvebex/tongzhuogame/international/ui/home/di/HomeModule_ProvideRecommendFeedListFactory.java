/*
 * Supplies a FeedListPresenter built from a NearbyFeedsPresenter: get() takes the provider's
 * instance and passes it through proxyProvide to HomeModule.provideRecommendFeedList, rejecting
 * null.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no result, so every get() runs the provider and provideRecommendFeedList again.
 */
public final class HomeModule_ProvideRecommendFeedListFactory implements Factory<FeedListPresenter> {
    private final HomeModule module;
    private final Provider<NearbyFeedsPresenter> provider;

    public HomeModule_ProvideRecommendFeedListFactory(HomeModule module, Provider<NearbyFeedsPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static HomeModule_ProvideRecommendFeedListFactory create(HomeModule module, Provider<NearbyFeedsPresenter> provider) {
        return new HomeModule_ProvideRecommendFeedListFactory(module, provider);
    }

    public static FeedListPresenter proxyProvide(HomeModule module, NearbyFeedsPresenter presenter) {
        // A null from provideRecommendFeedList becomes a NullPointerException with the message
        // text.
        return Preconditions.checkNotNull(module.provideRecommendFeedList(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedListPresenter get() {
        return proxyProvide(module, provider.get());
    }
}
