/*
 * Event relaying an RTC engine error code to event bus subscribers.
 */
package com.dalvebex.tongzhuogame.international.service.event;

public class RtcOnErrorEvent {
    public int err;

    public RtcOnErrorEvent(int err) {
        this.err = err;
    }
}
