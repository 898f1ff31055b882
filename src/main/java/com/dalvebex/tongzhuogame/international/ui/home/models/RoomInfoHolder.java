/*
 * Wraps a single RoomInfo set at construction; getRoomInfo() returns the same reference that was
 * passed in, with no copy.
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

import com.dalvebex.model.game_live.RoomInfo;

public class RoomInfoHolder {
    private RoomInfo roomInfo;

    public RoomInfoHolder(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }
}
