/*
 * Callbacks through which a GameResultPresenter delivers data to the view: separate loaded and
 * updated hooks for game results and for user talent, plus the country name.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.GameResultInfo;
import com.dalvebex.model.game.types.UserTalent;

/**
 * showCountryName receives the name of the signed-in user's country.
 */
public interface GameResultView extends MvpView {

    void showCountryName(String countryName);

    void onGameResultLoaded(GameResultInfo gameResultInfo);

    void onUserTalentLoaded(UserTalent userTalent);

    void onGameResultUpdated(GameResultInfo gameResultInfo);

    void onUserTalentUpdated(UserTalent userTalent);
}
