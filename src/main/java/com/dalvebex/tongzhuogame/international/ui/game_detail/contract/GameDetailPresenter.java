/*
 * Declares the two loads a game detail presenter runs: a player's talent and the game's data.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface GameDetailPresenter extends MvpPresenter<GameDetailView> {

    void loadUserTalent(String gameType, String gameId);

    void loadGameData(String gameId);
}
