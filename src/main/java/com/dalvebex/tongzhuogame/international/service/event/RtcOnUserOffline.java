/*
 * Event posted when a remote user goes offline from the channel, with a reason code.
 */
package com.dalvebex.tongzhuogame.international.service.event;

public class RtcOnUserOffline {
    public int uid;
    public int reason;

    public RtcOnUserOffline(int uid, int reason) {
        this.uid = uid;
        this.reason = reason;
    }
}
