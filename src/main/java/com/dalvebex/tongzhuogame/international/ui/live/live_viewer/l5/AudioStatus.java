/*
 * Pairs an integer kind with a user id, both fixed once built. Two constants name kinds 0 and 1,
 * but the constructors accept any int.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5;

public class AudioStatus {
    public static final int KIND_DEFAULT = 0;
    public static final int KIND_ALTERNATE = 1;
    private int type;
    private long uid;

    /**
     * With this constructor the uid stays 0.
     */
    public AudioStatus(int type) {
        this.type = type;
    }

    public AudioStatus(int type, long uid) {
        this.type = type;
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }
}
