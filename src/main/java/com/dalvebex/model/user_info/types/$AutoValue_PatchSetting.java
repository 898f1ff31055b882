/*
 * Holds three int settings, game_voice, share_location and show_personality_image, fixed at
 * construction, and gives PatchSetting its accessors, its text form and its value equality over
 * exactly those three values, each compared and hashed in declaration order.
 */
package com.dalvebex.model.user_info.types;

abstract class $AutoValue_PatchSetting extends PatchSetting {
    private final int game_voice;
    private final int share_location;
    private final int show_personality_image;

    $AutoValue_PatchSetting(
            int game_voice,
            int share_location,
            int show_personality_image) {
        this.game_voice = game_voice;
        this.share_location = share_location;
        this.show_personality_image = show_personality_image;

    }

    @Override
    public int game_voice() {
        return game_voice;
    }

    @Override
    public int share_location() {
        return share_location;
    }

    @Override
    public int show_personality_image() {
        return show_personality_image;
    }

    @Override
    public String toString() {
        return "PatchSetting{"
                + "game_voice=" + game_voice + ", "
                + "share_location=" + share_location + ", "
                + "show_personality_image=" + show_personality_image
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PatchSetting and compares the three values through its accessors; null or
        // another type falls through to false.
        if (o instanceof PatchSetting) {
            PatchSetting that = (PatchSetting) o;
            return (this.game_voice == that.game_voice())
                    && (this.share_location == that.share_location())
                    && (this.show_personality_image == that.show_personality_image());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies then XORs each value in declaration order, so position matters: moving a
        // value from one setting to another, such as 1,0,0 versus 0,1,0, generally yields a
        // different hash.
        int h = 1;
        h *= 1000003;
        h ^= game_voice;
        h *= 1000003;
        h ^= share_location;
        h *= 1000003;
        h ^= show_personality_image;
        return h;
    }
}
