package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter side for per-user actions; its view type is RoomUserView.
 */
public interface ViewerActionView extends MvpPresenter<RoomUserView> {
    void showUserStats(long uid, long statType);

    void showFollowState(long uid);

    void hideUserCard(long uid);

    void onUserKicked(long uid);
}
