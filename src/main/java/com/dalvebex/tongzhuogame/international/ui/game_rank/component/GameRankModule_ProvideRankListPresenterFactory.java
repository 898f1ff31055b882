/*
 * Maps the concrete game_rank RankListPresenter onto the contract RankListPresenter of the same
 * simple name, which is why the concrete type is written fully qualified. create() and the
 * constructor only store the module and the provider, and no presenter is built until get() runs.
 * A null from provideRankListPresenter raises a NullPointerException carrying the Dagger message.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.component;

import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.RankListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the RankListPresenter binding. Each get() pulls a com.dalvebex.tongzhuogame.international.ui.game_rank.RankListPresenter from the
 * provider and passes it through the module method. This class itself caches nothing.
 */
public final class GameRankModule_ProvideRankListPresenterFactory implements Factory<RankListPresenter> {
    private final GameRankModule module;

    /**
     * Supplies the concrete presenter. Whether repeated get() calls return one object depends on
     * this provider's scoping, not on this class.
     */
    private final Provider<com.dalvebex.tongzhuogame.international.ui.game_rank.RankListPresenter> providerProvider;

    public GameRankModule_ProvideRankListPresenterFactory(GameRankModule module,
            Provider<com.dalvebex.tongzhuogame.international.ui.game_rank.RankListPresenter> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public RankListPresenter get() {
        return proxyProvideRankListPresenter(module, providerProvider.get());
    }

    public static GameRankModule_ProvideRankListPresenterFactory create(GameRankModule module,
            Provider<com.dalvebex.tongzhuogame.international.ui.game_rank.RankListPresenter> providerProvider) {
        return new GameRankModule_ProvideRankListPresenterFactory(module, providerProvider);
    }

    /**
     * Called with an already built concrete presenter, it returns that same object, since
     * provideRankListPresenter only returns its argument.
     */
    public static RankListPresenter proxyProvideRankListPresenter(GameRankModule instance,
            com.dalvebex.tongzhuogame.international.ui.game_rank.RankListPresenter rankListPresenter) {
        return Preconditions.checkNotNull(
                instance.provideRankListPresenter(rankListPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
