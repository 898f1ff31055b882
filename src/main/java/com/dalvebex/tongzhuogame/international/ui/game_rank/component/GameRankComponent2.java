/*
 * Dagger component for the game-rank screens, scoped per activity. It takes app-wide bindings from
 * AppComponent and ranking bindings from GameRankModule, plus the common API, user info and game
 * modules. The four getters hand out presenters typed as their contract interfaces. The inject
 * methods fill the @Inject fields of the rank activity and its three rank fragments.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.component;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankFragmentFragment;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankActivity;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankFragment;
import com.dalvebex.tongzhuogame.international.ui.game_rank.LastRankFragmentFragment;
import com.dalvebex.tongzhuogame.international.ui.game_rank.TotalRankFragmentFragment;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.GameResultPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.RankListPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TalentRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TotalRankPresenter;

import dagger.Component;

/**
 * GameRankModule has no no-argument constructor, so the generated builder must be given a
 * GameRankModule carrying the rank key before build().
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {GameRankModule.class, CommonApiModule.class, UserInfoModule.class,
        GameModule.class})
public interface GameRankComponent2 {

    // Every presenter binding is @PerActivity, so repeated calls on one component instance return
    // the same presenter object.
    TalentRankPresenter getTalentRankPresenter();

    GameResultPresenter getGameResultPresenter();

    RankListPresenter getRankListPresenter();

    TotalRankPresenter getTotalRankPresenter();

    // An activity and fragments injected from the same component instance share the scoped
    // presenters and the rank key.
    void inject(GameRankFragment gameRankFragment);

    void inject(GameRankActivity gameRankActivity);

    void inject(LastRankFragmentFragment lastRankFragmentFragment);

    void inject(CurrentRankFragmentFragment currentRankFragmentFragment);

    void inject(TotalRankFragmentFragment totalRankFragmentFragment);
}
