/*
 * Holds two push switches and a user id, set only through the constructors and read through
 * getters, with no setters.
 */
package com.dalvebex.tongzhuogame.international.push;

//推送免打扰信息
public class PushFlags {

    /**
     * Push do-not-disturb settings. The two-argument constructor leaves uid at 0.
     */
    private boolean enabled;
    private boolean silent;
    private long uid;

    public PushFlags(boolean enabled, boolean silent) {
        this.enabled = enabled;
        this.silent = silent;
    }

    /**
     * Use this form when the flags belong to a particular user. uid is stored as given, with no
     * check on its value.
     */
    public PushFlags(boolean enabled, boolean silent, long uid) {
        this.enabled = enabled;
        this.silent = silent;
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSilent() {
        return silent;
    }
}
