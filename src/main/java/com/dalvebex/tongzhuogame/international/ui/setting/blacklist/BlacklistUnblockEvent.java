/*
 * Carries the uid of an unblocked user. The fragment removes every row whose uid matches when it
 * receives one.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

public class BlacklistUnblockEvent {

    private long uid;

    public BlacklistUnblockEvent(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

}
