package com.dalvebex.tongzhuogame.international.ws.messages;

/**
 * An error frame of the socket server: {"errmsg"}.
 */
public class WsError {

    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }
}
