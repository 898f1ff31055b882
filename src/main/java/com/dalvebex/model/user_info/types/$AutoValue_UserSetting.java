/*
 * Holds four Boolean flags as an immutable value and defines toString, equals and hashCode over
 * all four, so two values with the same flags compare and hash alike. The first two flags may be
 * null and the last two must be present.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_UserSetting extends UserSetting {

    private final Boolean has_block;
    private final Boolean has_been_blocked;
    private final Boolean is_mute;
    private final Boolean has_been_muted;

    /**
     * The first two flags accept null. A null is_mute or has_been_muted throws
     * NullPointerException naming the field, which lets equals and hashCode call methods on those
     * two without null checks.
     */
    $AutoValue_UserSetting(
            @Nullable Boolean has_block,
            @Nullable Boolean has_been_blocked,
            Boolean is_mute,
            Boolean has_been_muted) {
        this.has_block = has_block;
        this.has_been_blocked = has_been_blocked;
        if (is_mute == null) {
            throw new NullPointerException("Null is_mute");
        }
        this.is_mute = is_mute;
        if (has_been_muted == null) {
            throw new NullPointerException("Null has_been_muted");
        }
        this.has_been_muted = has_been_muted;
    }

    @Nullable
    @Override
    public Boolean has_block() {
        return has_block;
    }

    @Nullable
    @Override
    public Boolean has_been_blocked() {
        return has_been_blocked;
    }

    @Override
    public Boolean is_mute() {
        return is_mute;
    }

    @Override
    public Boolean has_been_muted() {
        return has_been_muted;
    }

    @Override
    public String toString() {
        return "UserSetting{"
                + "has_block=" + has_block + ", "
                + "has_been_blocked=" + has_been_blocked + ", "
                + "is_mute=" + is_mute + ", "
                + "has_been_muted=" + has_been_muted
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the other object's accessors, so any UserSetting with the same
        // four flags is equal, and a null flag matches only a null flag.
        if (o instanceof UserSetting) {
            UserSetting that = (UserSetting) o;
            return ((this.has_block == null) ? (that.has_block() == null) : this.has_block.equals(that.has_block()))
                    && ((this.has_been_blocked == null) ? (that.has_been_blocked() == null) : this.has_been_blocked.equals(that.has_been_blocked()))
                    && (this.is_mute.equals(that.is_mute()))
                    && (this.has_been_muted.equals(that.has_been_muted()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0,
        // so field order matters; with has_block null, the first step gives 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (has_block == null) ? 0 : this.has_block.hashCode();
        h *= 1000003;
        h ^= (has_been_blocked == null) ? 0 : this.has_been_blocked.hashCode();
        h *= 1000003;
        h ^= this.is_mute.hashCode();
        h *= 1000003;
        h ^= this.has_been_muted.hashCode();
        return h;
    }

}
