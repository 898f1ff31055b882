/*
 * Exposes a BaseFeedListPresenter as the FeedListPresenter binding by handing the provider's
 * instance to HomeModule.provideNearbyFeedList and null-checking what comes back.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() repeats the provider lookup and the module call; no result is cached here.
 */
public final class HomeModule_ProvideNearbyFeedListFactory implements Factory<FeedListPresenter> {
    private final HomeModule module;
    /**
     * Read only inside get(), never in the constructor.
     */
    private final Provider<BaseFeedListPresenter> provider;

    public HomeModule_ProvideNearbyFeedListFactory(HomeModule module, Provider<BaseFeedListPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModule_ProvideNearbyFeedListFactory create(HomeModule module, Provider<BaseFeedListPresenter> provider) {
        return new HomeModule_ProvideNearbyFeedListFactory(module, provider);
    }

    public static FeedListPresenter proxyProvide(HomeModule module, BaseFeedListPresenter presenter) {
        // Preconditions.checkNotNull returns its argument unchanged when it is non-null, and
        // otherwise throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideNearbyFeedList(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedListPresenter get() {
        return proxyProvide(module, provider.get());
    }
}
