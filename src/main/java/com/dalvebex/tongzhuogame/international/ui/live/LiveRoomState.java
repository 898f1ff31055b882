/*
 * Holds process-wide static state for the current live room: room info, sender, user id and a
 * status code. The setters replace one value at a time, and reset clears them all together.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.SenderInfo;

public final class LiveRoomState {
    private LiveRoomState() {
    }

    private static RoomInfo room;

    private static SenderInfo sender;

    private static long userId;

    /**
     * Starts at 0, so isActive is false until setStatus(1) or reset runs. reset sets it to 1, so a
     * freshly reset state counts as active.
     */
    private static int status;

    public static void setRoom(RoomInfo room) {
        LiveRoomState.room = room;
    }

    public static RoomInfo getRoom() {
        return room;
    }

    public static SenderInfo getSender() {
        return sender;
    }

    public static long getUserId() {
        return userId;
    }

    public static boolean isActive() {
        return status == 1;
    }

    public static void setSender(SenderInfo sender) {
        LiveRoomState.sender = sender;
    }

    public static void setUserId(long userId) {
        LiveRoomState.userId = userId;
    }

    public static void setStatus(int status) {
        LiveRoomState.status = status;
    }

    public static void reset() {
        room = null;
        sender = null;
        userId = 0;
        status = 1;
    }
}
