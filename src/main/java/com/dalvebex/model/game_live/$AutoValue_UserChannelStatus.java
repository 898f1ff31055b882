/*
 * Immutable holder of a single in_room flag for UserChannelStatus, with value-based equals,
 * hashCode and toString.
 */
package com.dalvebex.model.game_live;

abstract class $AutoValue_UserChannelStatus extends UserChannelStatus {

    private final boolean in_room;

    $AutoValue_UserChannelStatus(
            boolean in_room) {
        this.in_room = in_room;
    }

    @Override
    public boolean in_room() {
        return in_room;
    }

    @Override
    public String toString() {
        return "UserChannelStatus{"
                + "in_room=" + in_room
                + "}";
    }

    /**
     * Counts as equal to any UserChannelStatus whose in_room() matches, not only to instances of
     * this subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserChannelStatus) {
            UserChannelStatus that = (UserChannelStatus) o;
            return (this.in_room == that.in_room());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode values, so true gives 1000003 ^ 1231 = 1001100 and
        // false gives 1001110.
        int h = 1;
        h *= 1000003;
        h ^= in_room ? 1231 : 1237;
        return h;
    }

}
