package com.dalvebex.tongzhuogame.international.ui.game_detail.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Actions on a game detail screen. Ids are passed as strings here.
 */
public interface GameDetailPresenter extends MvpPresenter<GameDetailView> {

    void submitReport(String gameId, String uid);

    void requestCancel(String gameId);
}
