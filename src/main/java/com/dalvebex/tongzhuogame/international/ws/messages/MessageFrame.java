package com.dalvebex.tongzhuogame.international.ws.messages;

/**
 * Base of MessageBody: members of a non-generic superclass are not erased on a raw subtype, so
 * messageBody.getData() gives the type the caller asks for.
 */
abstract class MessageFrame {

    public abstract String getType();

    abstract Object data();

    @SuppressWarnings("unchecked")
    public <D> D getData() {
        return (D) data();
    }
}
