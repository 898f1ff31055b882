/*
 * Callbacks the screen-live presenter uses to report whether a room patch succeeded or failed.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ScreenLiveView extends MvpView {

    void onRoomPatched(String roomName);

    void onPatchRoomError();
}
