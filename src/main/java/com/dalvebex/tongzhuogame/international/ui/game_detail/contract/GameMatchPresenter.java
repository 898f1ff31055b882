package com.dalvebex.tongzhuogame.international.ui.game_detail.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Game ids are longs here but a string in loadUserTalent, so callers convert.
 */
public interface GameMatchPresenter extends MvpPresenter<GameMatchView> {

    void updateMessageStatus(long uid, String messageId, int status);

    void loadFollowState(long uid);

    void loadUserInfo(long uid);

    void loadUserTalent(String gameId);

    void loadFightResult(long fightId);

    void followUser(long uid);

    void getOtherSideLocation(long roomId);
}
