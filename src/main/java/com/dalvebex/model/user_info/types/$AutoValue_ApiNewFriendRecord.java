/*
 * Holds an immutable record of three long ids, an int status, a required ApiUser and an optional
 * channel string, with equals and hashCode based on all six values. The constructor rejects a null
 * user, while channel may be null and is handled null-safely in equals, hashCode and toString.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_ApiNewFriendRecord extends ApiNewFriendRecord {

    private final long id;
    private final long uid;
    private final long friend_uid;
    private final int status;
    private final ApiUser user;
    @Nullable
    private final String channel;

    $AutoValue_ApiNewFriendRecord(
            long id,
            long uid,
            long friend_uid,
            int status,
            ApiUser user,
            @Nullable String channel) {
        this.id = id;
        this.uid = uid;
        this.friend_uid = friend_uid;
        this.status = status;
        // user is the only reference checked, which is why user(), equals and hashCode can
        // dereference it without a guard.
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
        this.channel = channel;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public long uid() {
        return uid;
    }

    @Override
    public long friend_uid() {
        return friend_uid;
    }

    @Override
    public int status() {
        return status;
    }

    @Override
    public ApiUser user() {
        return user;
    }

    @Nullable
    @Override
    public String channel() {
        return channel;
    }

    @Override
    public String toString() {
        return "ApiNewFriendRecord{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "friend_uid=" + friend_uid + ", "
                + "status=" + status + ", "
                + "user=" + user + ", "
                + "channel=" + channel
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ApiNewFriendRecord) {
            ApiNewFriendRecord that = (ApiNewFriendRecord) o;
            // Matches any ApiNewFriendRecord through its accessors; all six values must agree, and
            // the channel comparison treats two nulls as equal.
            return (this.id == that.id())
                    && (this.uid == that.uid())
                    && (this.friend_uid == that.friend_uid())
                    && (this.status == that.status())
                    && (this.user.equals(that.user()))
                    && ((this.channel == null) ? (that.channel() == null) : this.channel.equals(that.channel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next value, so field order affects
        // the result; each long id is folded to int by XOR of its high and low halves.
        int h = 1;
        h *= 1000003;
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= (uid >>> 32) ^ uid;
        h *= 1000003;
        h ^= (friend_uid >>> 32) ^ friend_uid;
        h *= 1000003;
        h ^= status;
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        // A null channel contributes 0, consistent with equals treating two null channels as
        // equal.
        h ^= (channel == null) ? 0 : channel.hashCode();
        return h;
    }

}
