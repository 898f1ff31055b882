/*
 * Event relaying the RTC engine's connection state and the reason code for the change.
 */
package com.dalvebex.tongzhuogame.international.service.event;

public class RtcOnConnectionStateChanged {
    public int state;
    public int reason;

    public RtcOnConnectionStateChanged(int state, int reason) {
        this.state = state;
        this.reason = reason;
    }
}
