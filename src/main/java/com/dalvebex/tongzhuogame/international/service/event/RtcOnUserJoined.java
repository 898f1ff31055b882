/*
 * Event posted when a remote user joins the channel, with that user's id and the elapsed value.
 */
package com.dalvebex.tongzhuogame.international.service.event;

public class RtcOnUserJoined {

    public int uid;
    public int elapsed;

    public RtcOnUserJoined(int uid, int elapsed) {
        this.uid = uid;
        this.elapsed = elapsed;
    }
}
