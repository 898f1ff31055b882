/*
 * View contract for MyRoomPresenter. It starts or opens a room from RoomInfo, shows a card from
 * JSON text, or shows no-room and failure states.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.RoomInfo;

public interface MyRoomView extends MvpView {

    void startMyRoom(RoomInfo data);

    void showNoRoom();

    void showMyRoomCard(String roomJson);

    void openLiveRoom(RoomInfo roomInfo);

    void showRoomInfoFailed();

    void showStartLiveFailed();
}
