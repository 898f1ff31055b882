/*
 * Presenter for RoomExploreView: refresh, load more, and enter a room by string uid and long room
 * id.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface RoomExplorePresenter extends MvpPresenter<RoomExploreView> {

    void refreshRooms();

    void enterRoom(String uid, long roomID);

    void loadMoreRooms();
}
