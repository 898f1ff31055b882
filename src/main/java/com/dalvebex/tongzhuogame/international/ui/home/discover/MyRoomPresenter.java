/*
 * Presenter for MyRoomView: create a room from cached RoomInfo, get one's own room, and load a
 * room by string id.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.game_live.RoomInfo;

public interface MyRoomPresenter extends MvpPresenter<MyRoomView> {

    void createMyRoom(RoomInfo roomInfoCache);

    void getMyRoomInfo();

    void loadRoomInfo(String roomId);

}
