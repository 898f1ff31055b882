/*
 * Event carrying one volume report from the RTC engine: the per-speaker volume entries and the
 * total volume, posted on the event bus.
 */
package com.dalvebex.tongzhuogame.international.service.event;

import io.agora.rtc.IRtcEngineEventHandler;

public class RtcOnAudioVolumeIndication {
    public IRtcEngineEventHandler.AudioVolumeInfo[] speakers;
    public int totalVolume;

    public RtcOnAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        this.speakers = speakers;
        this.totalVolume = totalVolume;
    }
}
