/*
 * Supplies GameMapPresenter by passing the GameMorePresenter provider's instance into
 * HomeModule.provideDiscussionRepository on each get(). That module method returns its argument
 * unchecked, so the Preconditions call below is the only null check on this path. A null
 * GameMorePresenter therefore ends as a NullPointerException carrying the message text.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.GameMorePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameMapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleChatFactory implements Factory<GameMapPresenter> {
    private final HomeModule module;

    private final Provider<GameMorePresenter> provider;

    public HomeModuleChatFactory(HomeModule module, Provider<GameMorePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Same effect as the constructor. Both arguments are stored unchecked.
     */
    public static HomeModuleChatFactory create(HomeModule module, Provider<GameMorePresenter> provider) {
        return new HomeModuleChatFactory(module, provider);
    }

    public static GameMapPresenter provideDiscussionRepository(HomeModule instance, GameMorePresenter presenter) {
        return Preconditions.checkNotNull(
                instance.provideDiscussionRepository(presenter),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public GameMapPresenter get() {
        // Nothing is cached here, so two calls give two results unless the provider itself reuses
        // an instance.
        return provideDiscussionRepository(module, provider.get());
    }
}
