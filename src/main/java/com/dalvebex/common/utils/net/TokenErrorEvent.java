package com.dalvebex.common.utils.net;

/**
 * Posted when the server rejects the session token.
 */
public class TokenErrorEvent {

    public final int code;

    public TokenErrorEvent(int code) {
        this.code = code;
    }
}
