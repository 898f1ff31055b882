/*
 * Adapts a MatchPresenterImpl into the UserLikePresenter binding for dependency injection. get()
 * pulls a MatchPresenterImpl from the provider and passes it to proxyProvide, which asks
 * HomeModule.provideLiveRelatedPresenter for the result and rejects null. Nothing is cached, so
 * each get() repeats both calls.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.MatchPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserLikePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideDynamicPresenterFactory implements Factory<UserLikePresenter> {
    private final HomeModule module;
    private final Provider<MatchPresenterImpl> provider;

    public HomeModule_ProvideDynamicPresenterFactory(HomeModule module, Provider<MatchPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModule_ProvideDynamicPresenterFactory create(HomeModule module, Provider<MatchPresenterImpl> provider) {
        return new HomeModule_ProvideDynamicPresenterFactory(module, provider);
    }

    /**
     * A null from provideLiveRelatedPresenter is turned into a NullPointerException with this message.
     */
    public static UserLikePresenter proxyProvide(HomeModule module, MatchPresenterImpl presenter) {
        return Preconditions.checkNotNull(module.provideLiveRelatedPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserLikePresenter get() {
        // The provider is asked first, so any failure in building the MatchPresenterImpl surfaces
        // here before the module method runs.
        return proxyProvide(module, provider.get());
    }
}
