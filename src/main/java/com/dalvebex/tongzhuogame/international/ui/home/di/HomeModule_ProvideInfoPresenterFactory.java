/*
 * Supplies the discover-package GameListPresenter binding by passing a home-package
 * GameListPresenter, taken from the injected provider, to HomeModule.provideInfoPresenter.
 * create() and the constructor only store the module and provider, and the work happens in get().
 * get() delegates to the static proxyProvide, so the same module call can also be made without a
 * Provider.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.discover.GameListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GameListPresenter, built from the GameListPresenter class. No instance is kept, so
 * each get() calls provideInfoPresenter again with whatever the provider yields.
 */
public final class HomeModule_ProvideInfoPresenterFactory implements Factory<GameListPresenter> {
    private final HomeModule module;
    /**
     * Two GameListPresenter types meet here; this field holds the home-package one, written out in
     * full so it does not clash with the imported discover type.
     */
    private final Provider<com.dalvebex.tongzhuogame.international.ui.home.GameListPresenter> provider;

    public HomeModule_ProvideInfoPresenterFactory(HomeModule module, Provider<com.dalvebex.tongzhuogame.international.ui.home.GameListPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModule_ProvideInfoPresenterFactory create(HomeModule module, Provider<com.dalvebex.tongzhuogame.international.ui.home.GameListPresenter> provider) {
        return new HomeModule_ProvideInfoPresenterFactory(module, provider);
    }

    public static GameListPresenter proxyProvide(HomeModule module, com.dalvebex.tongzhuogame.international.ui.home.GameListPresenter presenter) {
        return Preconditions.checkNotNull(module.provideInfoPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GameListPresenter get() {
        return proxyProvide(module, provider.get());
    }
}
