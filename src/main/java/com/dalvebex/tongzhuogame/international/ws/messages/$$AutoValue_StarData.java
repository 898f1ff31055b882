/*
 * Immutable holder for one boolean, can_broadcast, with equality and hashing based on that value.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

abstract class $$AutoValue_StarData extends StarData {

    private final boolean can_broadcast;

    $$AutoValue_StarData(boolean can_broadcast) {
        this.can_broadcast = can_broadcast;
    }

    @Override
    public boolean can_broadcast() {
        return can_broadcast;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StarData) {
            StarData that = (StarData) o;
            return (this.can_broadcast == that.can_broadcast());
        }
        return false;
    }

    /**
     * The result is 1000003 ^ 1231 = 1001100 for true and 1000003 ^ 1237 = 1001110 for false.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= can_broadcast ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "StarData{can_broadcast=" + can_broadcast + "}";
    }

}
