/*
 * Immutable value type holding the six CollaborationInfo properties: two longs (id, uid) and four
 * strings that may be null. Equality and hashing cover every property, and toString prints each
 * one, showing null for absent strings.
 */
package com.dalvebex.model.collaboration;

import androidx.annotation.Nullable;

abstract class $$AutoValue_CollaborationInfo extends CollaborationInfo {

    private final long id;
    private final String type;
    private final long uid;
    private final String game_id;
    private final String room_id;
    private final String server_url;

    /**
     * The four string arguments are stored as given with no null check, and the longs have no
     * range check.
     */
    $$AutoValue_CollaborationInfo(
            long id,
            @Nullable String type,
            long uid,
            @Nullable String game_id,
            @Nullable String room_id,
            @Nullable String server_url) {
        this.id = id;
        this.type = type;
        this.uid = uid;
        this.game_id = game_id;
        this.room_id = room_id;
        this.server_url = server_url;
    }

    @Override
    public long id() {
        return id;
    }

    @Nullable
    @Override
    public String type() {
        return type;
    }

    @Override
    public long uid() {
        return uid;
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
    public String server_url() {
        return server_url;
    }

    @Override
    public String toString() {
        return "CollaborationInfo{"
                + "id=" + id
                + ", type=" + type
                + ", uid=" + uid
                + ", game_id=" + game_id
                + ", room_id=" + room_id
                + ", server_url=" + server_url
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other side is read through its accessors, so any CollaborationInfo with the same
        // values compares equal, not only instances of this class.
        if (o instanceof CollaborationInfo) {
            CollaborationInfo that = (CollaborationInfo) o;
            // Strings compare null-safely: two nulls are equal, and a null never equals a non-null
            // value.
            return (this.id == that.id())
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.uid == that.uid())
                    && (this.game_id == null ? that.game_id() == null : this.game_id.equals(that.game_id()))
                    && (this.room_id == null ? that.room_id() == null : this.room_id.equals(that.room_id()))
                    && (this.server_url == null ? that.server_url() == null : this.server_url.equals(that.server_url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each property into the hash by multiplying by 1000003 and then XORing, in the same
        // order that equals checks them, so equal objects hash alike.
        int h = 1;
        h *= 1000003;
        // A long is folded to an int by XORing its high 32 bits into its low 32, the same folding
        // Long.hashCode uses; an id of 1L contributes 1.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        // A null string contributes 0.
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (int) ((uid >>> 32) ^ uid);
        h *= 1000003;
        h ^= (game_id == null) ? 0 : game_id.hashCode();
        h *= 1000003;
        h ^= (room_id == null) ? 0 : room_id.hashCode();
        h *= 1000003;
        h ^= (server_url == null) ? 0 : server_url.hashCode();
        return h;
    }

}
