/*
 * Generic envelope for live-room socket frames, with constructors for the field combinations a
 * sender uses and getters for reading. Each instance takes the next number from a static counter
 * when it is created, and compareTo orders by that number, so older messages sort first.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A live-room socket frame: {"type", "room_id", "data", "uid", "to_uid", "sender_info"}. Ordered by
 * arrival, so a queue of them hands them out first come, first served.
 */
public class WsMessage<T> implements Comparable<WsMessage> {

    /**
     * Shared by all instances and threads; getAndIncrement gives each new message a distinct,
     * rising number.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private String type;
    private Long room_id;
    private T data;
    private Long uid;
    private Long to_uid;
    private SenderInfo sender_info;
    /**
     * transient keeps the number out of Gson's input and output. An instance Gson builds through
     * the no-arg constructor still gets a number from this initializer.
     */
    private final transient long sequence = SEQUENCE.getAndIncrement();

    private WsMessage() {
    }

    public WsMessage(T data) {
        this.data = data;
    }

    public WsMessage(String type, Long room_id, Long uid) {
        this.type = type;
        this.room_id = room_id;
        this.uid = uid;
    }

    public WsMessage(String type, Long room_id, Long uid, Long to_uid) {
        this(type, room_id, uid);
        this.to_uid = to_uid;
    }

    public WsMessage(String type, Long room_id, T data, Long uid) {
        this(type, room_id, uid);
        this.data = data;
    }

    public WsMessage(String type, Long room_id, T data, Long uid, Long to_uid, SenderInfo sender_info) {
        this(type, room_id, data, uid);
        this.to_uid = to_uid;
        this.sender_info = sender_info;
    }

    public String getType() {
        return type;
    }

    public Long getRoom_id() {
        return room_id;
    }

    public T getData() {
        return data;
    }

    public SenderInfo getSender_info() {
        return sender_info;
    }

    @Override
    public int compareTo(WsMessage other) {
        // For example, messages numbered 5 and 7 compare negative, so 5 is handed out first.
        return Long.compare(sequence, other.sequence);
    }
}
