/*
 * Maps a LiveRecentPresenter to the RoomListPresenter binding. get() fetches the
 * LiveRecentPresenter from the provider, passes it to HomeModule.provideMatchRepository via
 * proxyProvide, and returns the non-null result.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.LiveRecentPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stateless apart from its two final references, so one factory can serve many get() calls.
 */
public final class HomeModule_ProvideMatchRepositoryFactory implements Factory<RoomListPresenter> {
    private final HomeModule module;
    private final Provider<LiveRecentPresenter> provider;

    public HomeModule_ProvideMatchRepositoryFactory(HomeModule module, Provider<LiveRecentPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModule_ProvideMatchRepositoryFactory create(HomeModule module, Provider<LiveRecentPresenter> provider) {
        return new HomeModule_ProvideMatchRepositoryFactory(module, provider);
    }

    public static RoomListPresenter proxyProvide(HomeModule module, LiveRecentPresenter presenter) {
        // A null from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNull(module.provideMatchRepository(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RoomListPresenter get() {
        return proxyProvide(module, provider.get());
    }
}
