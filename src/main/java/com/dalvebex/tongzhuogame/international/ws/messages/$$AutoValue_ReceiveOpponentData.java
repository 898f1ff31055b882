/*
 * Immutable wrapper around one optional SenderInfo, with equals, hashCode and toString all defined
 * by that single value.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

abstract class $$AutoValue_ReceiveOpponentData extends ReceiveOpponentData {

    private final SenderInfo opponent_user_info;

    $$AutoValue_ReceiveOpponentData(@Nullable SenderInfo opponent_user_info) {
        this.opponent_user_info = opponent_user_info;
    }

    @Nullable
    @Override
    public SenderInfo opponent_user_info() {
        return opponent_user_info;
    }

    /**
     * Matches any ReceiveOpponentData whose opponent_user_info() equals this one, two nulls
     * included.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReceiveOpponentData) {
            ReceiveOpponentData that = (ReceiveOpponentData) o;
            return ((this.opponent_user_info == null) ? (that.opponent_user_info() == null) : this.opponent_user_info.equals(that.opponent_user_info()));
        }
        return false;
    }

    /**
     * For a null opponent_user_info the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the
     * SenderInfo hash is XORed into 1000003.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (opponent_user_info == null) ? 0 : opponent_user_info.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ReceiveOpponentData{opponent_user_info=" + opponent_user_info + "}";
    }

}
