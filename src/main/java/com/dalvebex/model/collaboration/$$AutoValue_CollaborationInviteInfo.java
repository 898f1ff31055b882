/*
 * Immutable value type for a collaboration invite with a long id, an int left_time and four
 * strings that may be null, plus a mutable Builder that assembles one. Equality, hashing and
 * toString cover all six properties. The Builder can start empty or from an existing invite and
 * accepts setters in any order and any number of times. On build() it requires only the two
 * numeric properties, then creates the instance through AutoValue_CollaborationInviteInfo.
 */
package com.dalvebex.model.collaboration;

import androidx.annotation.Nullable;

abstract class $$AutoValue_CollaborationInviteInfo extends CollaborationInviteInfo {

    private final long collaboration_id;
    private final String game_id;
    private final String room_id;
    private final String game_name;
    private final int left_time;
    private final String server_url;

    /**
     * Stores the arguments as given; the strings may be null and left_time is not range-checked.
     */
    $$AutoValue_CollaborationInviteInfo(
            long collaboration_id,
            @Nullable String game_id,
            @Nullable String room_id,
            @Nullable String game_name,
            int left_time,
            @Nullable String server_url) {
        this.collaboration_id = collaboration_id;
        this.game_id = game_id;
        this.room_id = room_id;
        this.game_name = game_name;
        this.left_time = left_time;
        this.server_url = server_url;
    }

    @Override
    public long collaboration_id() {
        return collaboration_id;
    }

    @Nullable
    @Override
    public String game_id() {
        return game_id;
    }

    @Nullable
    @Override
    public String room_id() {
        return room_id;
    }

    @Nullable
    @Override
    public String game_name() {
        return game_name;
    }

    @Override
    public int left_time() {
        return left_time;
    }

    @Nullable
    @Override
    public String server_url() {
        return server_url;
    }

    @Override
    public String toString() {
        return "CollaborationInviteInfo{"
                + "collaboration_id=" + collaboration_id
                + ", game_id=" + game_id
                + ", room_id=" + room_id
                + ", game_name=" + game_name
                + ", left_time=" + left_time
                + ", server_url=" + server_url
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Reads the other object through its accessors, so any CollaborationInviteInfo with the
        // same six values is equal; string properties treat two nulls as equal.
        if (o instanceof CollaborationInviteInfo) {
            CollaborationInviteInfo that = (CollaborationInviteInfo) o;
            return (this.collaboration_id == that.collaboration_id())
                    && (this.game_id == null ? that.game_id() == null : this.game_id.equals(that.game_id()))
                    && (this.room_id == null ? that.room_id() == null : this.room_id.equals(that.room_id()))
                    && (this.game_name == null ? that.game_name() == null : this.game_name.equals(that.game_name()))
                    && (this.left_time == that.left_time())
                    && (this.server_url == null ? that.server_url() == null : this.server_url.equals(that.server_url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the properties in declaration order by multiplying by 1000003 and XORing; the
        // long id is folded by XORing its upper and lower 32 bits, and a null string adds 0.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((collaboration_id >>> 32) ^ collaboration_id);
        h *= 1000003;
        h ^= (game_id == null) ? 0 : game_id.hashCode();
        h *= 1000003;
        h ^= (room_id == null) ? 0 : room_id.hashCode();
        h *= 1000003;
        h ^= (game_name == null) ? 0 : game_name.hashCode();
        h *= 1000003;
        h ^= left_time;
        h *= 1000003;
        h ^= (server_url == null) ? 0 : server_url.hashCode();
        return h;
    }

    /**
     * Collects property values before build(); the numeric properties are boxed so that a null
     * marks one that was never set, which build() can then report.
     */
    static final class Builder extends CollaborationInviteInfo.Builder {
        private Long collaboration_id;
        private String game_id;
        private String room_id;
        private String game_name;
        private Integer left_time;
        private String server_url;
        Builder() {
        }
        /**
         * Copies all six properties from an existing invite, so later setters change only the copy
         * and build() cannot fail for missing properties.
         */
        Builder(CollaborationInviteInfo source) {
            this.collaboration_id = source.collaboration_id();
            this.game_id = source.game_id();
            this.room_id = source.room_id();
            this.game_name = source.game_name();
            this.left_time = source.left_time();
            this.server_url = source.server_url();
        }
        /**
         * Each setter overwrites any earlier value and returns the builder for chaining.
         */
        @Override
        public CollaborationInviteInfo.Builder collaboration_id(long collaboration_id) {
            this.collaboration_id = collaboration_id;
            return this;
        }
        @Override
        public CollaborationInviteInfo.Builder game_id(@Nullable String game_id) {
            this.game_id = game_id;
            return this;
        }
        @Override
        public CollaborationInviteInfo.Builder room_id(@Nullable String room_id) {
            this.room_id = room_id;
            return this;
        }
        @Override
        public CollaborationInviteInfo.Builder game_name(@Nullable String game_name) {
            this.game_name = game_name;
            return this;
        }
        @Override
        public CollaborationInviteInfo.Builder left_time(int left_time) {
            this.left_time = left_time;
            return this;
        }
        @Override
        public CollaborationInviteInfo.Builder server_url(@Nullable String server_url) {
            this.server_url = server_url;
            return this;
        }
        @Override
        public CollaborationInviteInfo build() {
            // Collects the name of each unset required property, each preceded by a space, so one
            // exception reports all of them at once.
            String missing = "";
            // Only the two numeric properties are required; the strings stay null when never set.
            if (this.collaboration_id == null) {
                missing += " collaboration_id";
            }
            if (this.left_time == null) {
                missing += " left_time";
            }
            if (!missing.isEmpty()) {
                // With neither property set, the message reads "Missing required properties:
                // collaboration_id left_time".
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values unbox here and are known to be non-null after the checks above.
            return new AutoValue_CollaborationInviteInfo(
                    this.collaboration_id,
                    this.game_id,
                    this.room_id,
                    this.game_name,
                    this.left_time,
                    this.server_url);
        }
    }

}
