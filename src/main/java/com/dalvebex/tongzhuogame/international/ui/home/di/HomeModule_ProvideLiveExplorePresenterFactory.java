/*
 * Turns a LiveRoomListPresenter into the MatchPresenter binding: get() takes an instance from the
 * provider and hands it through proxyProvide to HomeModule.provideLiveFollowingPresenter.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.LiveRoomListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MatchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MatchPresenter. It stores nothing between calls, so each get() runs
 * provideLiveFollowingPresenter again.
 */
public final class HomeModule_ProvideLiveExplorePresenterFactory implements Factory<MatchPresenter> {
    private final HomeModule module;
    /**
     * Queried once per get(); whether it yields a fresh or a shared LiveRoomListPresenter depends
     * on how that provider is bound.
     */
    private final Provider<LiveRoomListPresenter> provider;

    public HomeModule_ProvideLiveExplorePresenterFactory(HomeModule module, Provider<LiveRoomListPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModule_ProvideLiveExplorePresenterFactory create(HomeModule module, Provider<LiveRoomListPresenter> provider) {
        return new HomeModule_ProvideLiveExplorePresenterFactory(module, provider);
    }

    /**
     * Dagger's Preconditions.checkNotNull throws a NullPointerException with the given message if
     * the module returns null, so callers of get() never receive null.
     */
    public static MatchPresenter proxyProvide(HomeModule module, LiveRoomListPresenter presenter) {
        return Preconditions.checkNotNull(module.provideLiveFollowingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchPresenter get() {
        return proxyProvide(module, provider.get());
    }
}
