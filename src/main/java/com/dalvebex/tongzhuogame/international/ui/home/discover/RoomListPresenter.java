/*
 * Presenter for RoomListView: refresh the list, or join a room by password and long id.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface RoomListPresenter extends MvpPresenter<RoomListView> {

    void refreshRoomList();

    void joinRoomById(String password, long id);
}
