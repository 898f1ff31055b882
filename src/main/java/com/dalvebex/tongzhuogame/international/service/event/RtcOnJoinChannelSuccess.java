package com.dalvebex.tongzhuogame.international.service.event;

/**
 * This client joined the channel as uid; elapsed is passed through from the engine unchanged.
 */
public class RtcOnJoinChannelSuccess {

    public String channel;
    public int uid;
    public int elapsed;

    public RtcOnJoinChannelSuccess(String channel, int uid, int elapsed) {
        this.channel = channel;
        this.uid = uid;
        this.elapsed = elapsed;
    }
}
