package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5;

public class AudioStatus {
    /**
     * Values meant for type; the constructors do not check them.
     */
    public static final int KIND_DEFAULT = 0;
    public static final int KIND_ALTERNATE = 1;
    private int type;
    private long timestamp;

    /**
     * With this constructor the timestamp stays 0.
     */
    public AudioStatus(int type) {
        this.type = type;
    }

    public AudioStatus(int type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
