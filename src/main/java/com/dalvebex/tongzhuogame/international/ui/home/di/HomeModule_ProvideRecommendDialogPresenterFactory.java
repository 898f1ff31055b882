/*
 * Wires RecommendationPresenter2 into the RecommendationPresenter binding. get() pulls an instance
 * from the provider, and proxyProvide passes it to HomeModule.provideRecommendDialogPresenter. The
 * result must be non-null, or a NullPointerException is thrown.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationPresenter;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RecommendationPresenter, built from RecommendationPresenter2. It holds no
 * instance, so every get() runs provideRecommendDialogPresenter again.
 */
public final class HomeModule_ProvideRecommendDialogPresenterFactory implements Factory<RecommendationPresenter> {
    private final HomeModule module;
    private final Provider<RecommendationPresenter2> provider;

    /**
     * Stores both references as given; nothing is checked until get().
     */
    public HomeModule_ProvideRecommendDialogPresenterFactory(HomeModule module, Provider<RecommendationPresenter2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModule_ProvideRecommendDialogPresenterFactory create(HomeModule module, Provider<RecommendationPresenter2> provider) {
        return new HomeModule_ProvideRecommendDialogPresenterFactory(module, provider);
    }

    /**
     * Public and static so the module call and its null check can run on an instance already in
     * hand, without going through a Provider.
     */
    public static RecommendationPresenter proxyProvide(HomeModule module, RecommendationPresenter2 presenter) {
        return Preconditions.checkNotNull(module.provideRecommendDialogPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecommendationPresenter get() {
        return proxyProvide(module, provider.get());
    }
}
