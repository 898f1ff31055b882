package com.dalvebex.tongzhuogame.international.ws.messages;

/**
 * A match-socket frame: {"type", "data"}. The data type is given by the TypeToken the frame is
 * parsed with. getData() is inherited from MessageFrame, so it keeps its type parameter where a
 * raw MessageBody is read (RxBus.toObservable(MessageBody.class)).
 */
public class MessageBody<T> extends MessageFrame {

    private String type;
    private T data;

    @Override
    public String getType() {
        return type;
    }

    @Override
    Object data() {
        return data;
    }
}
