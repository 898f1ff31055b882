/*
 * Immutable holder for a single long start_timestamp, with equals, hashCode and toString based on
 * its value.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

abstract class $$AutoValue_TimeStamp extends TimeStamp {

    private final long start_timestamp;

    $$AutoValue_TimeStamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimeStamp) {
            TimeStamp that = (TimeStamp) o;
            return (this.start_timestamp == that.start_timestamp());
        }
        return false;
    }

    /**
     * Example: start_timestamp = 5 folds to (5 >>> 32) ^ 5 = 5, so the hash is 1000003 ^ 5 =
     * 1000006.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (start_timestamp >>> 32) ^ start_timestamp;
        return h;
    }

    @Override
    public long start_timestamp() {
        return start_timestamp;
    }

    @Override
    public String toString() {
        return "TimeStamp{start_timestamp=" + start_timestamp + "}";
    }

}
