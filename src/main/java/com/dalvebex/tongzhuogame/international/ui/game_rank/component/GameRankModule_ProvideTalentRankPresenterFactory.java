/*
 * Dagger factory for the TalentRankPresenter binding, which GameRankModule satisfies with a
 * CurrentRankPresenterImpl. get() fetches the implementation from providerProvider and returns it
 * through provideTalentRankPresenter. It throws a NullPointerException if that method returns
 * null.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.component;

import com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TalentRankPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameRankModule_ProvideTalentRankPresenterFactory implements Factory<TalentRankPresenter> {
    private final GameRankModule module;

    /**
     * Source of CurrentRankPresenterImpl instances; each get() asks it exactly once.
     */
    private final Provider<CurrentRankPresenterImpl> providerProvider;

    public GameRankModule_ProvideTalentRankPresenterFactory(GameRankModule module,
            Provider<CurrentRankPresenterImpl> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public TalentRankPresenter get() {
        return proxyProvideTalentRankPresenter(module, providerProvider.get());
    }

    public static GameRankModule_ProvideTalentRankPresenterFactory create(GameRankModule module,
            Provider<CurrentRankPresenterImpl> providerProvider) {
        return new GameRankModule_ProvideTalentRankPresenterFactory(module, providerProvider);
    }

    /**
     * Static path for a caller that already holds the implementation; it is returned unchanged,
     * typed as TalentRankPresenter.
     */
    public static TalentRankPresenter proxyProvideTalentRankPresenter(GameRankModule instance,
            com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankPresenterImpl currentRankPresenter) {
        return Preconditions.checkNotNull(
                instance.provideTalentRankPresenter(currentRankPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
