/*
 * Holds one recommended user's eleven properties as final fields set once in the constructor, and
 * exposes them through accessor overrides and a toString that prints every field. The constructor
 * rejects a null username, avatar_url, location or signature, while voice_url and birthday may be
 * null. AutoValue_RecommendedUser extends this class, and its Gson adapter builds instances
 * through this constructor, so a JSON object missing one of those four keys fails here.
 */
package com.dalvebex.model.user_info;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.ResultLocation;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_RecommendedUser extends RecommendedUser {

    private final long uid;
    private final int alias_id;
    private final String username;
    private final String avatar_url;
    private final ResultLocation location;
    private final boolean is_vip;
    private final int gender;
    private final String voice_url;
    private final ZonedDateTime birthday;
    private final long room_live_id;
    private final String signature;

    /**
     * Parameter order must match the super call in AutoValue_RecommendedUser and the order in
     * which that adapter passes its parsed values. Swapping two String parameters would still
     * compile but would store values in the wrong fields.
     */
    $AutoValue_RecommendedUser(
        long uid,
        int alias_id,
        String username,
        String avatar_url,
        ResultLocation location,
        boolean is_vip,
        int gender,
        @Nullable String voice_url,
        @Nullable ZonedDateTime birthday,
        long room_live_id,
        String signature) {
        this.uid = uid;
        this.alias_id = alias_id;
        // Checks run in parameter order, so when both username and signature are null the message
        // names username. For example, JSON with no "username" key and no default set leaves the
        // adapter's value null, and this line throws "Null username".
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
        if (avatar_url == null) {
            throw new NullPointerException("Null avatar_url");
        }
        this.avatar_url = avatar_url;
        if (location == null) {
            throw new NullPointerException("Null location");
        }
        this.location = location;
        this.is_vip = is_vip;
        this.gender = gender;
        // No null check here: voice_url and birthday are the nullable fields, matching the
        // @Nullable accessors below.
        this.voice_url = voice_url;
        this.birthday = birthday;
        this.room_live_id = room_live_id;
        if (signature == null) {
            throw new NullPointerException("Null signature");
        }
        this.signature = signature;
    }

    @Override
    public long uid() {
        return uid;
    }

    @Override
    public int alias_id() {
        return alias_id;
    }

    @Override
    public String username() {
        return username;
    }

    @Override
    public String avatar_url() {
        return avatar_url;
    }

    @Override
    public ResultLocation location() {
        return location;
    }

    @Override
    public boolean is_vip() {
        return is_vip;
    }

    @Override
    public int gender() {
        return gender;
    }

    @Nullable
    @Override
    public String voice_url() {
        return voice_url;
    }

    @Nullable
    @Override
    public ZonedDateTime birthday() {
        return birthday;
    }

    @Override
    public long room_live_id() {
        return room_live_id;
    }

    @Override
    public String signature() {
        return signature;
    }

    @Override
    public String toString() {
        return "RecommendedUser{"
            + "uid=" + uid
            + ", alias_id=" + alias_id
            + ", username=" + username
            + ", avatar_url=" + avatar_url
            + ", location=" + location
            + ", is_vip=" + is_vip
            + ", gender=" + gender
            + ", voice_url=" + voice_url
            + ", birthday=" + birthday
            + ", room_live_id=" + room_live_id
            + ", signature=" + signature
            + "}";
    }

}
