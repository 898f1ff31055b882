/*
 * Produces the RoomExplorePresenter binding from a LiveFollowingPresenter. get() reads the
 * provider and calls HomeModule.provideLiveExplorePresenter through proxyProvide, which turns a
 * null result into a NullPointerException.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.LiveFollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomExplorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no instance between calls, so every get() asks the provider and the module again.
 */
public final class HomeModule_ProvideLiveRecentPresenterFactory implements Factory<RoomExplorePresenter> {
    private final HomeModule module;
    private final Provider<LiveFollowingPresenter> provider;

    public HomeModule_ProvideLiveRecentPresenterFactory(HomeModule module, Provider<LiveFollowingPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static create() and the public constructor are equivalent; neither touches the module or the
     * provider until get() runs.
     */
    public static HomeModule_ProvideLiveRecentPresenterFactory create(HomeModule module, Provider<LiveFollowingPresenter> provider) {
        return new HomeModule_ProvideLiveRecentPresenterFactory(module, provider);
    }

    public static RoomExplorePresenter proxyProvide(HomeModule module, LiveFollowingPresenter presenter) {
        return Preconditions.checkNotNull(module.provideLiveExplorePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RoomExplorePresenter get() {
        return proxyProvide(module, provider.get());
    }
}
