/*
 * Immutable holder for the seven values a MatchUser exposes, set once in the constructor and
 * returned unchanged by the accessor overrides. The constructor rejects a null username or
 * avatar_url, while pendant_decoration_url and birthday may be null. equals, hashCode and toString
 * all read the same seven fields. Two objects with equal values therefore compare equal and hash
 * alike. A field added later must go into all three methods and into the constructor.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

abstract class $$AutoValue_MatchUser extends MatchUser {

    private final long uid;
    private final int alias_id;
    private final String username;
    private final String avatar_url;
    private final int gender;
    private final String pendant_decoration_url;
    private final ZonedDateTime birthday;

    /**
     * Throws NullPointerException naming the field if username or avatar_url is null. The checks
     * run in parameter order, so with both null the message names username. uid, alias_id and
     * gender are stored as given, with no range check.
     */
    $$AutoValue_MatchUser(long uid, int alias_id, String username, String avatar_url, int gender,
                      @Nullable String pendant_decoration_url, @Nullable ZonedDateTime birthday) {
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
        this.gender = gender;
        this.pendant_decoration_url = pendant_decoration_url;
        this.birthday = birthday;
    }

    @Override
    public int alias_id() {
        return alias_id;
    }

    @Override
    public String avatar_url() {
        return avatar_url;
    }

    @Nullable
    @Override
    public ZonedDateTime birthday() {
        return birthday;
    }

    /**
     * Accepts any MatchUser, not only this class, and reads the other side through its accessors.
     * The two nullable fields match when both sides are null, so a null field never throws here.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MatchUser) {
            MatchUser that = (MatchUser) o;
            return (this.uid == that.uid())
                    && (this.alias_id == that.alias_id())
                    && (this.username.equals(that.username()))
                    && (this.avatar_url.equals(that.avatar_url()))
                    && (this.gender == that.gender())
                    && ((this.pendant_decoration_url == null) ? (that.pendant_decoration_url() == null) : this.pendant_decoration_url.equals(that.pendant_decoration_url()))
                    && ((this.birthday == null) ? (that.birthday() == null) : this.birthday.equals(that.birthday()));
        }
        return false;
    }

    @Override
    public int gender() {
        return gender;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
     * that field's hash. A long is folded as its high half XOR its low half, and a null field adds
     * 0. Reordering the steps changes every hash value.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (uid >>> 32) ^ uid;
        h *= 1000003;
        h ^= alias_id;
        h *= 1000003;
        h ^= username.hashCode();
        h *= 1000003;
        h ^= avatar_url.hashCode();
        h *= 1000003;
        h ^= gender;
        h *= 1000003;
        h ^= (pendant_decoration_url == null) ? 0 : pendant_decoration_url.hashCode();
        h *= 1000003;
        h ^= (birthday == null) ? 0 : birthday.hashCode();
        return h;
    }

    @Nullable
    @Override
    public String pendant_decoration_url() {
        return pendant_decoration_url;
    }

    /**
     * Null optional fields print as the word null.
     */
    @Override
    public String toString() {
        return "MatchUser{"
                + "uid=" + uid + ", "
                + "alias_id=" + alias_id + ", "
                + "username=" + username + ", "
                + "avatar_url=" + avatar_url + ", "
                + "gender=" + gender + ", "
                + "pendant_decoration_url=" + pendant_decoration_url + ", "
                + "birthday=" + birthday
                + "}";
    }

    @Override
    public long uid() {
        return uid;
    }

    @Override
    public String username() {
        return username;
    }
}
