/*
 * Wraps a single nullable action string as an immutable value whose equals, hashCode and toString
 * depend only on that string, and matches any PatchSeatParams by its action().
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

abstract class $AutoValue_PatchSeatParams extends PatchSeatParams {

    private final java.lang.String action;

    $AutoValue_PatchSeatParams(@Nullable java.lang.String action) {
        this.action = action;
    }

    @Nullable
    @Override
    public java.lang.String action() {
        return action;
    }

    @Override
    public String toString() {
        return "PatchSeatParams{"
                + "action=" + action
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PatchSeatParams) {
            PatchSeatParams that = (PatchSeatParams) o;
            return (this.action == null ? that.action() == null : this.action.equals(that.action()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With action null, h is 1 * 1000003 XOR 0 = 1000003; otherwise the string's own hash is
        // XORed in.
        int h = 1;
        h *= 1000003;
        h ^= (action == null) ? 0 : this.action.hashCode();
        return h;
    }

}
