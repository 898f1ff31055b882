package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.RoomInfo;

/**
 * Having no room and a closed room are separate callbacks.
 */
public interface MyRoomView extends MvpView {

    void showMyRoom(RoomInfo data);

    void showNoRoom();

    void showRoomTitle(String room);

    void showRoomUpdated(RoomInfo roomInfo);

    void showRoomClosed();

    void showRoomLoading();
}
