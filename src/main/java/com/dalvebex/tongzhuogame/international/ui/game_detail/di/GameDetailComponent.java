/*
 * Declares the per-activity component for the game detail and game result screens. It depends on
 * AppComponent for shared objects, names the modules it may be built with, and exposes five inject
 * methods and three presenter getters. DaggerGameDetailComponent implements it, and the
 * @PerActivity scope lets each presenter be cached once per component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.fights.FightModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailFragment;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultActivity;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultFragment;
import com.dalvebex.tongzhuogame.international.ui.game_detail.SingleGameDetailFragment;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameMatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameResultPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeModule;

import dagger.Component;

/**
 * The dependency on AppComponent is why the builder requires one. Of the listed modules,
 * HomeModule, CommonApiModule and StatisticApiModule feed no provider in the implementing
 * component.
 */
@PerActivity
@Component(
    dependencies = AppComponent.class, modules = {
        GameDetailModule.class, FightModule.class, GameModule.class, HomeModule.class,
        UserInfoModule.class, CommonApiModule.class,
        StatisticApiModule.class, VipApiModule.class
    }
)
public interface GameDetailComponent {

    // Each inject overload fills fields on the given screen object but supplies no presenter.
    void inject(GameDetailActivity gameDetailActivity);

    void inject(GameResultActivity gameResultActivity);

    void inject(GameDetailFragment gameDetailFragment);

    void inject(SingleGameDetailFragment singleGameDetailFragment);

    void inject(GameResultFragment gameResultFragment);

    // Names and types pair as follows: getSingleGamePresenter returns GameResultPresenter and
    // getGameResultPresenter returns GameMatchPresenter. Each getter returns one object per
    // component instance.
    GameDetailPresenter getGameDetailPresenter();

    GameResultPresenter getSingleGamePresenter();

    GameMatchPresenter getGameResultPresenter();
}
