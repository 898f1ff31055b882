/*
 * Builds the discover-package MyRoomPresenter binding from a home-package MyRoomPresenter obtained
 * from the provider, routed through HomeModule.provideRecommendRepository.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.discover.MyRoomPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MyRoomPresenter, backed by the MyRoomPresenter class. No instance is held, so each
 * get() calls provideLiveRelatedPresenter again with whatever the provider yields.
 */
public final class HomeModule_ProvideLiveRelatedPresenterFactory implements Factory<MyRoomPresenter> {
    private final HomeModule module;
    /**
     * Typed with the fully qualified home-package MyRoomPresenter because the simple name is
     * already taken by the imported discover-package type.
     */
    private final Provider<com.dalvebex.tongzhuogame.international.ui.home.MyRoomPresenter> provider;

    public HomeModule_ProvideLiveRelatedPresenterFactory(HomeModule module, Provider<com.dalvebex.tongzhuogame.international.ui.home.MyRoomPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Only stores its arguments; no check is made on them here.
     */
    public static HomeModule_ProvideLiveRelatedPresenterFactory create(HomeModule module, Provider<com.dalvebex.tongzhuogame.international.ui.home.MyRoomPresenter> provider) {
        return new HomeModule_ProvideLiveRelatedPresenterFactory(module, provider);
    }

    public static MyRoomPresenter proxyProvide(HomeModule module, com.dalvebex.tongzhuogame.international.ui.home.MyRoomPresenter presenter) {
        // The module method invoked is provideRecommendRepository; a null return becomes a
        // NullPointerException carrying the message text, so get() either yields a non-null
        // presenter or throws.
        return Preconditions.checkNotNull(module.provideRecommendRepository(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyRoomPresenter get() {
        return proxyProvide(module, provider.get());
    }
}
