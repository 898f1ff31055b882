package com.dalvebex.tongzhuogame.international.ui.home.discover;

/**
 * The my-room presenter as its implementation declares it: the {@link MyRoomPresenter} contract.
 */
public interface MyRoomMvpPresenter extends MyRoomPresenter {
}
