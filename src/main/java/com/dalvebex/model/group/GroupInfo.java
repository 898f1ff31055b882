/*
 * Immutable group record, decoded from JSON through typeAdapter or assembled with builder. It is
 * Serializable, so instances can be passed whole where Java serialization is used. The refresh
 * methods leave the receiver untouched and return a new instance with one or two fields replaced,
 * copying the rest from this instance through a builder.
 */
package com.dalvebex.model.group;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

import java.io.Serializable;

@AutoValue
public abstract class GroupInfo implements GroupInfoModel, Serializable {

    public static TypeAdapter<GroupInfo> typeAdapter(Gson gson) {
        return new AutoValue_GroupInfo.GsonTypeAdapter(gson);
    }

    /**
     * Every non-nullable property (id, group_id, im_group_id, user_count) must be set before
     * build. The nullable ones may be left out.
     */
    public static Builder builder() {
        return new $AutoValue_GroupInfo.Builder();
    }

    /**
     * A stand-in until the real group is loaded: only its ids, name and icon are known.
     */
    public static GroupInfo fake(long groupId, String imGroupId, String name, String iconUrl) {
        // id and group_id receive the same value here. user_count is set to 0 because a primitive
        // has no empty value to fall back on, and the nullable fields left unset come out null.
        return builder()
                .id(groupId)
                .group_id(groupId)
                .im_group_id(imGroupId)
                .name(name)
                .icon_url(iconUrl)
                .user_count(0)
                .build();
    }

    /**
     * Copies every field into a new builder and replaces only name. Callers must keep the returned
     * object, since the receiver does not change.
     */
    public GroupInfo refreshName(String name) {
        return new $AutoValue_GroupInfo.Builder(this).name(name).build();
    }

    /**
     * Replaces notice and updated_at together, so the timestamp moves with the notice text.
     */
    public GroupInfo refreshNotice(String notice, ZonedDateTime updatedAt) {
        return new $AutoValue_GroupInfo.Builder(this).notice(notice).updated_at(updatedAt).build();
    }

    public GroupInfo refreshDesc(String describe) {
        return new $AutoValue_GroupInfo.Builder(this).describe(describe).build();
    }

    public abstract long id();

    public abstract long group_id();

    public abstract String im_group_id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String icon_url();

    @Nullable
    public abstract Long owner_uid();

    @Nullable
    public abstract Long creator_uid();

    @Nullable
    public abstract Long upper_limit();

    @Nullable
    public abstract String notice();

    @Nullable
    public abstract String describe();

    @Nullable
    public abstract ZonedDateTime updated_at();

    public abstract int user_count();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder group_id(long group_id);

        public abstract Builder im_group_id(String im_group_id);

        public abstract Builder name(@Nullable String name);

        public abstract Builder icon_url(@Nullable String icon_url);

        public abstract Builder owner_uid(@Nullable Long owner_uid);

        public abstract Builder creator_uid(@Nullable Long creator_uid);

        public abstract Builder upper_limit(@Nullable Long upper_limit);

        public abstract Builder notice(@Nullable String notice);

        public abstract Builder describe(@Nullable String describe);

        public abstract Builder updated_at(@Nullable ZonedDateTime updated_at);

        public abstract Builder user_count(int user_count);

        public abstract GroupInfo build();
    }
}
