/*
 * Wraps an outgoing WsMessage together with an int type, both fixed at construction. D is the
 * message's data type and passes through unchanged to getMessage.
 */
package com.dalvebex.tongzhuogame.international.ws.k;

import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

public class SendMessageEvent<D> {

    private final WsMessage<D> message;
    private final int type;

    public SendMessageEvent(WsMessage<D> message, int type) {
        this.message = message;
        this.type = type;
    }

    public WsMessage<D> getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "SendMessageEvent{" + ", message=" + message + "}";
    }
}
