/*
 * Holds an immutable set of twelve room fields, eleven of them nullable references and
 * set_password a primitive int, and gives them value semantics. Instances come only from the
 * package-private constructor, which stores each argument unchanged with no null or range checks.
 * The accessors return the stored references, toString prints every field, and equals and hashCode
 * agree field by field. Equality accepts any PatchRoomParams and reads the other side through its
 * accessors, so objects of different concrete subclasses with the same values compare equal.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

abstract class $AutoValue_PatchRoomParams extends PatchRoomParams {

    private final java.lang.Integer status;
    private final java.lang.String opponent_uid;
    private final java.lang.String latest_game_opponent_uid;
    private final java.lang.String latest_game_id;
    private final java.lang.Integer mode;
    private final java.lang.String room_description;
    private final java.lang.String room_background_url;
    private final java.lang.String room_password;
    /**
     * Primitive, so unlike the other fields it can never be null; a caller with no value must
     * still pass an int, and equals and hashCode use it directly.
     */
    private final int set_password;
    private final java.lang.String title;
    private final java.lang.String list_image_url;
    private final java.lang.String tag;

    /**
     * Stores each argument as given; null is accepted for every boxed or String parameter and kept
     * as null, so those accessors may return null.
     */
    $AutoValue_PatchRoomParams(@Nullable java.lang.Integer status, @Nullable java.lang.String opponent_uid, @Nullable java.lang.String latest_game_opponent_uid, @Nullable java.lang.String latest_game_id, @Nullable java.lang.Integer mode, @Nullable java.lang.String room_description, @Nullable java.lang.String room_background_url, @Nullable java.lang.String room_password, int set_password, @Nullable java.lang.String title, @Nullable java.lang.String list_image_url, @Nullable java.lang.String tag) {
        this.status = status;
        this.opponent_uid = opponent_uid;
        this.latest_game_opponent_uid = latest_game_opponent_uid;
        this.latest_game_id = latest_game_id;
        this.mode = mode;
        this.room_description = room_description;
        this.room_background_url = room_background_url;
        this.room_password = room_password;
        this.set_password = set_password;
        this.title = title;
        this.list_image_url = list_image_url;
        this.tag = tag;
    }

    @Nullable
    @Override
    public java.lang.Integer status() {
        return status;
    }

    @Nullable
    @Override
    public java.lang.String opponent_uid() {
        return opponent_uid;
    }

    @Nullable
    @Override
    public java.lang.String latest_game_opponent_uid() {
        return latest_game_opponent_uid;
    }

    @Nullable
    @Override
    public java.lang.String latest_game_id() {
        return latest_game_id;
    }

    @Nullable
    @Override
    public java.lang.Integer mode() {
        return mode;
    }

    @Nullable
    @Override
    public java.lang.String room_description() {
        return room_description;
    }

    @Nullable
    @Override
    public java.lang.String room_background_url() {
        return room_background_url;
    }

    @Nullable
    @Override
    public java.lang.String room_password() {
        return room_password;
    }

    @Override
    public int set_password() {
        return set_password;
    }

    @Nullable
    @Override
    public java.lang.String title() {
        return title;
    }

    @Nullable
    @Override
    public java.lang.String list_image_url() {
        return list_image_url;
    }

    @Nullable
    @Override
    public java.lang.String tag() {
        return tag;
    }

    @Override
    public String toString() {
        // Prints all twelve fields in declaration order; string concatenation turns a null field
        // into the text null, so a null field and the string "null" print alike.
        return "PatchRoomParams{"
                + "status=" + status + ", "
                + "opponent_uid=" + opponent_uid + ", "
                + "latest_game_opponent_uid=" + latest_game_opponent_uid + ", "
                + "latest_game_id=" + latest_game_id + ", "
                + "mode=" + mode + ", "
                + "room_description=" + room_description + ", "
                + "room_background_url=" + room_background_url + ", "
                + "room_password=" + room_password + ", "
                + "set_password=" + set_password + ", "
                + "title=" + title + ", "
                + "list_image_url=" + list_image_url + ", "
                + "tag=" + tag
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PatchRoomParams, not only this class, and reads the other object's values
        // through its accessors, so a subclass that overrides them is compared by what they
        // return.
        if (o instanceof PatchRoomParams) {
            PatchRoomParams that = (PatchRoomParams) o;
            // Each nullable field matches only when both sides are null or equals holds, and
            // set_password uses ==; the && chain stops at the first field that differs.
            return (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.opponent_uid == null ? that.opponent_uid() == null : this.opponent_uid.equals(that.opponent_uid()))
                    && (this.latest_game_opponent_uid == null ? that.latest_game_opponent_uid() == null : this.latest_game_opponent_uid.equals(that.latest_game_opponent_uid()))
                    && (this.latest_game_id == null ? that.latest_game_id() == null : this.latest_game_id.equals(that.latest_game_id()))
                    && (this.mode == null ? that.mode() == null : this.mode.equals(that.mode()))
                    && (this.room_description == null ? that.room_description() == null : this.room_description.equals(that.room_description()))
                    && (this.room_background_url == null ? that.room_background_url() == null : this.room_background_url.equals(that.room_background_url()))
                    && (this.room_password == null ? that.room_password() == null : this.room_password.equals(that.room_password()))
                    && (this.set_password == that.set_password())
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.list_image_url == null ? that.list_image_url() == null : this.list_image_url.equals(that.list_image_url()))
                    && (this.tag == null ? that.tag() == null : this.tag.equals(that.tag()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the order equals checks them, multiplies by 1000003
        // and then XORs in that field's hash, using 0 for null. Equal objects feed the same
        // per-field hashes in the same order and so get the same result, while swapping the values
        // of two fields usually changes it.
        int h = 1;
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (opponent_uid == null) ? 0 : this.opponent_uid.hashCode();
        h *= 1000003;
        h ^= (latest_game_opponent_uid == null) ? 0 : this.latest_game_opponent_uid.hashCode();
        h *= 1000003;
        h ^= (latest_game_id == null) ? 0 : this.latest_game_id.hashCode();
        h *= 1000003;
        h ^= (mode == null) ? 0 : this.mode.hashCode();
        h *= 1000003;
        h ^= (room_description == null) ? 0 : this.room_description.hashCode();
        h *= 1000003;
        h ^= (room_background_url == null) ? 0 : this.room_background_url.hashCode();
        h *= 1000003;
        h ^= (room_password == null) ? 0 : this.room_password.hashCode();
        h *= 1000003;
        // The int is XORed in directly as its own hash, the same value Integer.hashCode would
        // give.
        h ^= this.set_password;
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (list_image_url == null) ? 0 : this.list_image_url.hashCode();
        h *= 1000003;
        h ^= (tag == null) ? 0 : this.tag.hashCode();
        // Int overflow during the multiplications wraps around, which keeps the result
        // deterministic for the same field values.
        return h;
    }

}
