/*
 * Submits a score for a game and loads the stored score, both keyed by a game id string.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface GameResultPresenter extends MvpPresenter<GameResultView> {

    void submitScore(String gameId, String score);

    void loadScore(String gameId);
}
