/*
 * Contract for live-room business actions; freeSeat asks the server to release a seat in a room.
 */
package com.dalvebex.tongzhuogame.international.service.api;

public interface ILiveBzModule {
    void freeSeat(long roomId, String seatId);
}
