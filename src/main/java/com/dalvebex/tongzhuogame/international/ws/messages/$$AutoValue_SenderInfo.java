/*
 * Immutable holder for a message sender's profile: a boxed uid, an alias id, a username, an avatar
 * URL, and an optional VIP flag, AchievementInfo and static pendant decoration URL. The
 * constructor rejects a null uid, username or avatar_url; the three optional fields may be null.
 * The accessors return the stored values. equals, hashCode and toString are built from all seven
 * fields, so all of them must change together when a field is added.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.dalvebex.model.achievement.types.AchievementInfo;

abstract class $$AutoValue_SenderInfo extends SenderInfo {

    /**
     * Boxed Long but required: the constructor rejects null, so equals can call uid.equals
     * directly. The value then compares by number, not by identity.
     */
    private final Long uid;
    private final int alias_id;
    private final String username;
    private final String avatar_url;
    /**
     * Boolean rather than boolean, so an unknown VIP state (null) stays distinct from false in
     * equals and hashCode.
     */
    private final Boolean is_vip;
    private final AchievementInfo achievements;
    private final String pendant_static_decoration_url;

    $$AutoValue_SenderInfo(
            Long uid, int alias_id, String username, String avatar_url, @Nullable Boolean is_vip,
            @Nullable AchievementInfo achievements, @Nullable String pendant_static_decoration_url
    ) {
        if (uid == null) {
            throw new NullPointerException("Null uid");
        }
        this.uid = uid;
        this.alias_id = alias_id;
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
        if (avatar_url == null) {
            throw new NullPointerException("Null avatar_url");
        }
        this.avatar_url = avatar_url;
        this.is_vip = is_vip;
        this.achievements = achievements;
        this.pendant_static_decoration_url = pendant_static_decoration_url;
    }

    @Nullable
    @Override
    public AchievementInfo achievements() {
        return achievements;
    }

    @Override
    public int alias_id() {
        return alias_id;
    }

    @Override
    public String avatar_url() {
        return avatar_url;
    }

    /**
     * Accepts any SenderInfo and reads it through its accessors. The three nullable fields match
     * when both sides are null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SenderInfo) {
            SenderInfo that = (SenderInfo) o;
            return (this.uid.equals(that.uid()))
                    && (this.alias_id == that.alias_id())
                    && (this.username.equals(that.username()))
                    && (this.avatar_url.equals(that.avatar_url()))
                    && ((this.is_vip == null) ? (that.is_vip() == null) : this.is_vip.equals(that.is_vip()))
                    && ((this.achievements == null) ? (that.achievements() == null) : this.achievements.equals(that.achievements()))
                    && ((this.pendant_static_decoration_url == null) ? (that.pendant_static_decoration_url() == null) : this.pendant_static_decoration_url.equals(that.pendant_static_decoration_url()));
        }
        return false;
    }

    /**
     * Uses the same pattern for each field: multiply by 1000003, then XOR. uid uses Long.hashCode
     * and is_vip uses Boolean.hashCode (1231 for true, 1237 for false). Each null optional field
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= alias_id;
        h *= 1000003;
        h ^= username.hashCode();
        h *= 1000003;
        h ^= avatar_url.hashCode();
        h *= 1000003;
        h ^= (is_vip == null) ? 0 : is_vip.hashCode();
        h *= 1000003;
        h ^= (achievements == null) ? 0 : achievements.hashCode();
        h *= 1000003;
        h ^= (pendant_static_decoration_url == null) ? 0 : pendant_static_decoration_url.hashCode();
        return h;
    }

    @Nullable
    @Override
    public Boolean is_vip() {
        return is_vip;
    }

    @Nullable
    @Override
    public String pendant_static_decoration_url() {
        return pendant_static_decoration_url;
    }

    /**
     * uid prints as its number, and null optional fields print as null.
     */
    @Override
    public String toString() {
        return "SenderInfo{"
                + "uid=" + uid + ", "
                + "alias_id=" + alias_id + ", "
                + "username=" + username + ", "
                + "avatar_url=" + avatar_url + ", "
                + "is_vip=" + is_vip + ", "
                + "achievements=" + achievements + ", "
                + "pendant_static_decoration_url=" + pendant_static_decoration_url
                + "}";
    }

    @Override
    public Long uid() {
        return uid;
    }

    @Override
    public String username() {
        return username;
    }

}
