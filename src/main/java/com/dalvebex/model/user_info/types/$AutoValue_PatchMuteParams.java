/*
 * Holds the single int is_mute for PatchMuteParams and bases toString, equals and hashCode on that
 * value alone.
 */
package com.dalvebex.model.user_info.types;

abstract class $AutoValue_PatchMuteParams extends PatchMuteParams {
    private final int is_mute;

    $AutoValue_PatchMuteParams(int is_mute) {
        this.is_mute = is_mute;

    }

    @Override
    public int is_mute() {
        return is_mute;
    }

    @Override
    public String toString() {
        return "PatchMuteParams{" + "is_mute=" + is_mute + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PatchMuteParams) {
            PatchMuteParams that = (PatchMuteParams) o;
            return (this.is_mute == that.is_mute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply then XOR, so is_mute 1 hashes to 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= is_mute;
        return h;
    }
}
