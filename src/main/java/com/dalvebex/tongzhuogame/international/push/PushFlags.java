package com.dalvebex.tongzhuogame.international.push;

//推送免打扰信息
public class PushFlags {

    /**
     * Push do-not-disturb settings. The two-argument constructor leaves timestamp at 0.
     */
    private boolean enabled;
    private boolean silent;
    private long timestamp;

    public PushFlags(boolean enabled, boolean silent) {
        this.enabled = enabled;
        this.silent = silent;
    }

    public PushFlags(boolean enabled, boolean silent, long timestamp) {
        this.enabled = enabled;
        this.silent = silent;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSilent() {
        return silent;
    }
}
