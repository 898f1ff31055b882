/*
 * Carries one live status code over the event bus, with an optional sender, and offers one boolean
 * check per code. isFinished groups three of those codes.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import com.dalvebex.tongzhuogame.international.ws.messages.SenderInfo;

public class LiveStatusEvent {

    public static final int STATUS_LIVE_ENDED = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_OPPONENT_CHANGED = 3;
    public static final int STATUS_4 = 4;
    //表示网络异常
    public static final int STATUS_NETWORK_FAILED = 5;
    //表示恢复网络成功
    public static final int STATUS_NETWORK_RESTORED = 6;
    public static final int STATUS_LIVE_RESUMED = 7;
    public static final int STATUS_8 = 8;
    public static final int STATUS_9 = 9;

    public static final int STATUS_10 = 10;

    public static final int STATUS_11 = 11;

    public static final int STATUS_12 = 12;

    /**
     * Null unless setSender is called after construction; the constructor never sets it.
     */
    private SenderInfo sender;

    /**
     * The constructor always overwrites the -1 initializer, so an event holds whatever code it was
     * given, even one outside 0 to 12.
     */
    private int type = -1;

    public LiveStatusEvent(int type) {
        this.type = type;
    }

    public SenderInfo getSender() {
        return sender;
    }

    public int getType() {
        return type;
    }

    public boolean isStatus1() {
        return type == STATUS_1;
    }

    public boolean isLiveEnded() {
        return type == STATUS_LIVE_ENDED;
    }

    public boolean isStatus8() {
        return type == STATUS_8;
    }

    public boolean isStatus10() {
        return type == STATUS_10;
    }

    public boolean isLiveResumed() {
        return type == STATUS_LIVE_RESUMED;
    }

    /**
     * True for types 0, 1 and 9; LiveHolderFragment finishes its activity on any of them.
     */
    public boolean isFinished() {
        return isLiveEnded() || isStatus1() || isStatus9();
    }

    public boolean isStatus4() {
        return type == STATUS_4;
    }

    /**
     * In LiveHolderFragment, code 5 shows the network loading overlay and code 6
     * (isNetworkRestored) hides it.
     */
    public boolean isNetworkFailed() {
        return type == STATUS_NETWORK_FAILED;
    }

    public boolean isNetworkRestored() {
        return type == STATUS_NETWORK_RESTORED;
    }

    public boolean isOpponentChanged() {
        return type == STATUS_OPPONENT_CHANGED;
    }

    public boolean isStatus11() {
        return type == STATUS_11;
    }

    public boolean isStatus12() {
        return type == STATUS_12;
    }

    public boolean isStatus9() {
        return type == STATUS_9;
    }

    public void setSender(SenderInfo sender) {
        this.sender = sender;
    }
}
