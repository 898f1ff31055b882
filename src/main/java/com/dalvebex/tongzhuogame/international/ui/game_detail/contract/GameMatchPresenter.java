package com.dalvebex.tongzhuogame.international.ui.game_detail.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Game ids are longs here but a string in loadRoomInfo, so callers convert.
 */
public interface GameMatchPresenter extends MvpPresenter<GameMatchView> {

    void joinGame(long gameId, String gameName, int packageId);

    void leaveGame(long gameId);

    void loadTalent(long gameId);

    void loadRoomInfo(String gameId);

    void loadGameData(long gameId);

    void loadUserInfo(long uid);

    void getOtherSideLocation(long roomId);
}
