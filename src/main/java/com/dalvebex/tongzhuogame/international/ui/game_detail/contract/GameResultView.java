/*
 * Receives a GameResultInfo either after a score is submitted or as a rank result to display.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.GameResultInfo;

public interface GameResultView extends MvpView {

    void onScoreSubmitted(GameResultInfo gameResultInfo);

    void showRankResult(GameResultInfo gameResultInfo);
}
