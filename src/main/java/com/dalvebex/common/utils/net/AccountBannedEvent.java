package com.dalvebex.common.utils.net;

/**
 * Posted when the server reports the account as banned.
 */
public class AccountBannedEvent {

    public final int code;

    public AccountBannedEvent(int code) {
        this.code = code;
    }
}
