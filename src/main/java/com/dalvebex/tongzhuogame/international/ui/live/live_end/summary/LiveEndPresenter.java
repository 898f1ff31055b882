package com.dalvebex.tongzhuogame.international.ui.live.live_end.summary;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter for the live-end summary; every call is keyed by a user id.
 */
public interface LiveEndPresenter extends MvpPresenter<LiveEndView> {

    void loadRoomList(long uid);

    void loadRoomInfo(long uid);

    void requestUserTags(long uid);

    void loadGiftRank(long uid);

    void followUser(long uid, String from_page, String from_q);
}
