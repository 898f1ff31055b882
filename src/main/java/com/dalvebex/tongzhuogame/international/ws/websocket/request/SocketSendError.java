package com.dalvebex.tongzhuogame.international.ws.websocket.request;

/**
 * A text that could not be sent, with the reason. release() drops both once the listener is done.
 */
public class SocketSendError {

    private String data;
    private Throwable cause;

    public SocketSendError(String data, Throwable cause) {
        this.data = data;
        this.cause = cause;
    }

    public void release() {
        data = null;
        cause = null;
    }

    @Override
    public String toString() {
        return "SocketSendError{data=" + data + ", cause=" + cause + "}";
    }
}
