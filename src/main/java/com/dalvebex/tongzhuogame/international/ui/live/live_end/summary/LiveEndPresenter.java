/*
 * Presenter contract for the live-end summary screen: loads a user's tags and follow state, a
 * room's info and room list by id, and follows a user.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_end.summary;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface LiveEndPresenter extends MvpPresenter<LiveEndView> {

    void loadUserTags(long uid);

    void loadRoomList(long roomId);

    void loadFollowState(long uid);

    void loadRoomInfo(long roomId);

    void followUser(long uid, String source, String remarkName);
}
