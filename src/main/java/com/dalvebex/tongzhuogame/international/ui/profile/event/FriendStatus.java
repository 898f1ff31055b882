/*
 * Carries a friendship update: whether the receiver should refresh, the affected user id and a
 * status code. There are no setters, so values are fixed at construction.
 */
package com.dalvebex.tongzhuogame.international.ui.profile.event;

public class FriendStatus {

    private boolean needRefresh;
    private long uid;
    private int status;

    public FriendStatus() {
    }

    public int getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    @Override
    public String toString() {
        return "FriendStatus{" +
                "needRefresh=" + needRefresh +
                ", uid=" + uid +
                ", status=" + status +
                '}';
    }

    /**
     * Refresh-only signal: uid and status stay 0, which readers cannot tell apart from a real
     * status of 0.
     */
    public FriendStatus(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public FriendStatus(boolean needRefresh, long uid, int status) {
        this.needRefresh = needRefresh;
        this.uid = uid;
        this.status = status;
    }
}
