/*
 * On a click, asks the held HomeActivity to leave the stored room and then dismisses its float;
 * the activity and room are set once in the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;

import com.dalvebex.model.game_live.RoomInfo;

class RoomClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final RoomInfo roomInfo;
    RoomClickListener(HomeActivity activity, RoomInfo roomInfo){
        this.activity = activity;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onClick(View v) {
        activity.leaveLiveRoom(roomInfo);
        activity.dismissFloat();
    }
}
