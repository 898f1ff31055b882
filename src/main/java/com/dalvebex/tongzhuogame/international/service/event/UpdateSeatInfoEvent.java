/*
 * Event carrying a seat's updated state; LiveBzModule posts it with the server's response after
 * freeing a seat.
 */
package com.dalvebex.tongzhuogame.international.service.event;

import com.dalvebex.model.game_live.SeatInfo;

public class UpdateSeatInfoEvent {
    public SeatInfo updateInfo;

    public UpdateSeatInfoEvent(SeatInfo updateInfo) {
        this.updateInfo = updateInfo;
    }
}
