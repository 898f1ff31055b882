package com.dalvebex.tongzhuogame.international.service.event;

/**
 * This client rejoined the channel as uid; elapsed is passed through from the engine unchanged.
 */
public class RtcOnRejoinChannelSuccess {

    public String channel;
    public int uid;
    public int elapsed;

    public RtcOnRejoinChannelSuccess(String channel, int uid, int elapsed) {
        this.channel = channel;
        this.uid = uid;
        this.elapsed = elapsed;
    }
}
