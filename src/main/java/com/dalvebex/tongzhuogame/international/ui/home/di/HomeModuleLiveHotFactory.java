/*
 * Wraps HomeModule.provideLiveHotRepository so that the LiveExplorePresenter instance is handed
 * out typed as RecommendPresenter. get() draws from the provider, passes the instance through the
 * module, and throws a NullPointerException with the fixed message if the result is null.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.LiveExplorePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RecommendPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for RecommendPresenter, backed by LiveExplorePresenter. It caches nothing, so reuse within
 * one component depends on whatever wraps this factory.
 */
public final class HomeModuleLiveHotFactory implements Factory<RecommendPresenter> {
    private final HomeModule module;

    /**
     * Yields the concrete class expected by provideLiveHotRepository. Its type, not the factory's
     * name, decides which presenter stands behind RecommendPresenter.
     */
    private final Provider<LiveExplorePresenter> provider;

    public HomeModuleLiveHotFactory(HomeModule module, Provider<LiveExplorePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModuleLiveHotFactory create(HomeModule module, Provider<LiveExplorePresenter> provider) {
        return new HomeModuleLiveHotFactory(module, provider);
    }

    /**
     * The module's Checks call and cast run inside instance.provideLiveHotRepository, ahead of
     * this Preconditions check.
     */
    public static RecommendPresenter provideLiveHotRepository(HomeModule instance, LiveExplorePresenter presenter) {
        return Preconditions.checkNotNull(
                instance.provideLiveHotRepository(presenter),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public RecommendPresenter get() {
        // provider.get() is evaluated before the module method on every call.
        return provideLiveHotRepository(module, provider.get());
    }
}
