/*
 * Pairs an arbitrary payload object, which may be null, with a fixed int code, and this class
 * offers no way to change either after construction.
 */
package com.dalvebex.tongzhuogame.international.ws.k;

public class PayloadEvent {

    private Object payload;

    private final int code;

    public PayloadEvent(Object payload, int code) {
        this.payload = payload;
        this.code = code;
    }

    public Object getPayload() {
        return payload;
    }


    public int getCode() {
        return code;
    }
}
