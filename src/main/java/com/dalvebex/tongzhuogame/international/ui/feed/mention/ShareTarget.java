/*
 * Carries the chosen user's id and username as an event-bus message; both are set once in the
 * constructor and only read afterwards.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

public class ShareTarget {

    private long uid;
    private String username;

    public ShareTarget(long uid, String username) {
        this.uid = uid;
        this.username = username;
    }

    public long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }
}
