/*
 * Event posted after the RTC channel is left, carrying the engine's call statistics; LiveBzModule
 * reads totalDuration from them.
 */
package com.dalvebex.tongzhuogame.international.service.event;

import io.agora.rtc.IRtcEngineEventHandler;

public class RtcOnLeaveChannel {
    public IRtcEngineEventHandler.RtcStats stats;

    public RtcOnLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        this.stats = stats;
    }
}
