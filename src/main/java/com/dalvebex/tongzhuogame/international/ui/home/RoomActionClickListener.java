/*
 * On a click, tells the held HomeActivity to start the stored room and then dismiss its float, in
 * that order; both references are fixed at construction.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;

import com.dalvebex.model.game_live.RoomInfo;

class RoomActionClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final RoomInfo roomInfo;

    RoomActionClickListener(HomeActivity activity, RoomInfo roomInfo){
        this.activity = activity;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onClick(View v) {
        activity.startLiveRoom(roomInfo);
        activity.dismissFloat();
    }
}
