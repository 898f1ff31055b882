/*
 * Produces the UserProfilePresenter binding from an InfoPresenter. get() reads the provider, then
 * proxyProvide calls HomeModule.provideSoloGamePresenter and null-checks the result before
 * returning it.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.InfoPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps only the module and the provider, so each repeated get() call repeats the full lookup.
 */
public final class HomeModule_ProvideSoloGamePresenterFactory implements Factory<UserProfilePresenter> {
    private final HomeModule module;
    private final Provider<InfoPresenter> provider;

    public HomeModule_ProvideSoloGamePresenterFactory(HomeModule module, Provider<InfoPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModule_ProvideSoloGamePresenterFactory create(HomeModule module, Provider<InfoPresenter> provider) {
        return new HomeModule_ProvideSoloGamePresenterFactory(module, provider);
    }

    public static UserProfilePresenter proxyProvide(HomeModule module, InfoPresenter presenter) {
        // Throws NullPointerException with the given message if the module returns null.
        return Preconditions.checkNotNull(module.provideSoloGamePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserProfilePresenter get() {
        return proxyProvide(module, provider.get());
    }
}
