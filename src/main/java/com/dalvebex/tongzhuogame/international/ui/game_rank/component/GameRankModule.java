/*
 * Binds each ranking presenter contract to a concrete class and exposes the rank key passed in at
 * construction. Dagger builds each concrete presenter, and the matching method returns it
 * unchanged, typed as its interface. Every @Provides method is @PerActivity, so within one
 * component each contract resolves to a single instance.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.component;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_rank.TotalRankPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_rank.UserRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.GameResultPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.RankListPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TalentRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TotalRankPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GameRankModule {

    private final String rankKey;

    /**
     * A null rankKey is accepted here, but the generated factory rejects a null from
     * provideRankKey, so it fails at first provision.
     */
    public GameRankModule(String rankKey) {
        this.rankKey = rankKey;
    }

    /**
     * Binds the bare String type, so any unqualified String injection point in this component
     * receives the rank key.
     */
    @PerActivity
    @Provides
    String provideRankKey() {
        return rankKey;
    }

    @PerActivity
    @Provides
    TalentRankPresenter provideTalentRankPresenter(CurrentRankPresenterImpl currentRankPresenter) {
        return currentRankPresenter;
    }

    @PerActivity
    @Provides
    GameResultPresenter provideGameResultPresenter(UserRankPresenter userRankPresenter) {
        return userRankPresenter;
    }

    @PerActivity
    @Provides
    RankListPresenter provideRankListPresenter(com.dalvebex.tongzhuogame.international.ui.game_rank.RankListPresenter rankListPresenter) {
        return rankListPresenter;
    }

    @PerActivity
    @Provides
    TotalRankPresenter provideTotalRankPresenter(TotalRankPresenterImpl totalRankPresenterImpl) {
        return totalRankPresenterImpl;
    }
}
