/*
 * Wraps HomeModule.provideLivePresenter so that the HomePresenterImpl instance is handed out typed
 * as the discover HomePresenter interface. The provider's value goes through the module, and a
 * null result is rejected with a NullPointerException carrying the fixed message.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.HomePresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.home.discover.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for HomePresenter, backed by HomePresenterImpl. Each get() calls the provider and then
 * the module again; nothing is cached in this class.
 */
public final class HomeModuleLiveFactory implements Factory<HomePresenter> {
    private final HomeModule module;

    /**
     * Yields the concrete class that provideLivePresenter takes as its parameter.
     */
    private final Provider<HomePresenterImpl> provider;

    public HomeModuleLiveFactory(HomeModule module, Provider<HomePresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModuleLiveFactory create(HomeModule module, Provider<HomePresenterImpl> provider) {
        return new HomeModuleLiveFactory(module, provider);
    }

    /**
     * Lets a caller that already has the implementation skip the Provider. The module's Checks
     * call and cast run before this null check.
     */
    public static HomePresenter provideLivePresenter(HomeModule instance, HomePresenterImpl presenter) {
        return Preconditions.checkNotNull(instance.provideLivePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomePresenter get() {
        // provider.get() runs first, so an error while building HomePresenterImpl appears before
        // any module code.
        return provideLivePresenter(module, provider.get());
    }
}
