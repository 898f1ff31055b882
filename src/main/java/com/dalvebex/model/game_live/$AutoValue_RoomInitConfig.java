/*
 * Holds a nullable Boolean is_follower and a primitive long room_gift_rank_score as an immutable
 * value; equals accepts any RoomInitConfig, and hashCode combines both fields in the same order.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

abstract class $AutoValue_RoomInitConfig extends RoomInitConfig {

    private final java.lang.Boolean is_follower;
    private final long room_gift_rank_score;

    $AutoValue_RoomInitConfig(@Nullable java.lang.Boolean is_follower, long room_gift_rank_score) {
        this.is_follower = is_follower;
        this.room_gift_rank_score = room_gift_rank_score;
    }

    @Nullable
    @Override
    public java.lang.Boolean is_follower() {
        return is_follower;
    }

    @Override
    public long room_gift_rank_score() {
        return room_gift_rank_score;
    }

    @Override
    public String toString() {
        return "RoomInitConfig{"
                + "is_follower=" + is_follower + ", "
                + "room_gift_rank_score=" + room_gift_rank_score
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoomInitConfig) {
            RoomInitConfig that = (RoomInitConfig) o;
            // A null is_follower equals only another null, so null, true and false act as three
            // distinct states.
            return (this.is_follower == null ? that.is_follower() == null : this.is_follower.equals(that.is_follower()))
                    && (this.room_gift_rank_score == that.room_gift_rank_score());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (is_follower == null) ? 0 : this.is_follower.hashCode();
        h *= 1000003;
        // Folds the long into an int by XORing its upper 32 bits into the lower ones, as
        // Long.hashCode does; for example 5 gives 5 and 1L << 32 gives 1.
        h ^= (int) ((room_gift_rank_score >>> 32) ^ room_gift_rank_score);
        return h;
    }

}
