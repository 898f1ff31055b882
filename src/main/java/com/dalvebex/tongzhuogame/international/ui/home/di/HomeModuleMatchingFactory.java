/*
 * Supplies MatchingPresenter by passing the MatchingPresenterImpl instance from the provider into
 * HomeModule.provideMatchingPresenter on each get(). The result is then checked for null, and a
 * NullPointerException with the fixed message is thrown if it is null. The factory holds only the
 * module and the provider.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleMatchingFactory implements Factory<MatchingPresenter> {
    private final HomeModule module;

    /**
     * Yields the concrete class that provideMatchingPresenter takes as its parameter.
     */
    private final Provider<MatchingPresenterImpl> provider;

    public HomeModuleMatchingFactory(HomeModule module, Provider<MatchingPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModuleMatchingFactory create(HomeModule module, Provider<MatchingPresenterImpl> provider) {
        return new HomeModuleMatchingFactory(module, provider);
    }

    /**
     * Works without a Provider. The module's Checks call and cast run first, then
     * Preconditions.checkNotNull.
     */
    public static MatchingPresenter provideMatchingPresenter(HomeModule instance, MatchingPresenterImpl presenter) {
        return Preconditions.checkNotNull(instance.provideMatchingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchingPresenter get() {
        // No result is cached here, so each call asks the provider again before calling the
        // module.
        return provideMatchingPresenter(module, provider.get());
    }
}
