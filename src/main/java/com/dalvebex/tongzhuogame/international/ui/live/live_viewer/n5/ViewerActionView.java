/*
 * Presenter contract for a RoomUserView. It loads a user's profile and follow state, that user's
 * gift rank within a room, and the room's overall gift rank.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface ViewerActionView extends MvpPresenter<RoomUserView> {
    void loadUserGiftRank(long roomId, long uid);

    void showFollowState(long uid);

    void loadRoomGiftRank(long roomId);

    void loadUserInfo(long uid);
}
