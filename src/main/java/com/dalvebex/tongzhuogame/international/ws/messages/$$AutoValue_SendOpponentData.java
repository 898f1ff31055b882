/*
 * Immutable wrapper around one optional boxed Long opponent uid, with equals, hashCode and
 * toString based on its value.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

abstract class $$AutoValue_SendOpponentData extends SendOpponentData {

    /**
     * Boxed so the uid can be absent; the constructor accepts and stores null.
     */
    private final Long opponent_uid;

    $$AutoValue_SendOpponentData(
            @Nullable

            Long opponent_uid
    ) {
        this.opponent_uid = opponent_uid;
    }

    @Nullable
    @Override
    public Long opponent_uid() {
        return opponent_uid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SendOpponentData) {
            SendOpponentData that = (SendOpponentData) o;
            return ((this.opponent_uid == null) ? (that.opponent_uid() == null) : this.opponent_uid.equals(that.opponent_uid()));
        }
        return false;
    }

    /**
     * Uses Long.hashCode for a present uid and 0 for null, which gives 1000003 when the uid is
     * absent.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (opponent_uid == null) ? 0 : opponent_uid.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SendOpponentData{opponent_uid=" + opponent_uid + "}";
    }

}
