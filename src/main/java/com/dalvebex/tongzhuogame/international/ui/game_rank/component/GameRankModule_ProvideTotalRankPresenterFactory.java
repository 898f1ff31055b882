/*
 * Dagger factory for the TotalRankPresenter binding, which GameRankModule satisfies with a
 * TotalRankPresenterImpl. get() takes the implementation from providerProvider and passes it
 * through provideTotalRankPresenter. A null result there raises a NullPointerException carrying
 * the Dagger message.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.component;

import com.dalvebex.tongzhuogame.international.ui.game_rank.TotalRankPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TotalRankPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameRankModule_ProvideTotalRankPresenterFactory implements Factory<TotalRankPresenter> {
    private final GameRankModule module;

    /**
     * Asked once per get(); this provider's scoping decides whether the same implementation comes
     * back each time.
     */
    private final Provider<TotalRankPresenterImpl> providerProvider;

    public GameRankModule_ProvideTotalRankPresenterFactory(GameRankModule module,
            Provider<TotalRankPresenterImpl> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public TotalRankPresenter get() {
        return proxyProvideTotalRankPresenter(module, providerProvider.get());
    }

    public static GameRankModule_ProvideTotalRankPresenterFactory create(GameRankModule module,
            Provider<TotalRankPresenterImpl> providerProvider) {
        return new GameRankModule_ProvideTotalRankPresenterFactory(module, providerProvider);
    }

    /**
     * Static path that skips the provider when the implementation is already at hand.
     */
    public static TotalRankPresenter proxyProvideTotalRankPresenter(GameRankModule instance,
            TotalRankPresenterImpl totalRankPresenterImpl) {
        return Preconditions.checkNotNull(
                instance.provideTotalRankPresenter(totalRankPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
