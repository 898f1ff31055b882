/*
 * Dagger factory for the GameResultPresenter binding. get() asks providerProvider for a
 * UserRankPresenter and passes it through GameRankModule.provideGameResultPresenter. This class
 * caches nothing. A null from the module method raises a NullPointerException carrying the Dagger
 * message.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.component;

import com.dalvebex.tongzhuogame.international.ui.game_rank.UserRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.GameResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameRankModule_ProvideGameResultPresenterFactory implements Factory<GameResultPresenter> {
    private final GameRankModule module;

    private final Provider<UserRankPresenter> providerProvider;

    public GameRankModule_ProvideGameResultPresenterFactory(GameRankModule module,
            Provider<UserRankPresenter> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public GameResultPresenter get() {
        // Each call pulls a value from providerProvider, so whether a new UserRankPresenter is
        // built depends on that provider's scoping.
        return proxyProvideGameResultPresenter(module, providerProvider.get());
    }

    public static GameRankModule_ProvideGameResultPresenterFactory create(GameRankModule module,
            Provider<UserRankPresenter> providerProvider) {
        return new GameRankModule_ProvideGameResultPresenterFactory(module, providerProvider);
    }

    /**
     * Static path for a caller that already holds a UserRankPresenter; the provider is bypassed.
     */
    public static GameResultPresenter proxyProvideGameResultPresenter(GameRankModule instance,
            UserRankPresenter userRankPresenter) {
        return Preconditions.checkNotNull(
                instance.provideGameResultPresenter(userRankPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
