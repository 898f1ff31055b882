/*
 * Presenter contract for a screen-live room; patchRoom updates the room's name, cover and
 * description.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface ScreenLivePresenter extends MvpPresenter<ScreenLiveView> {

    void patchRoom(String roomId, String roomName, String roomCover, String roomDesc);
}
