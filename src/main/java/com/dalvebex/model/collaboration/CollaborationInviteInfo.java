/*
 * Value type for a collaboration invitation with a required id and left_time and four nullable
 * strings. It can be parceled, read and written with Gson through typeAdapter, or assembled field
 * by field with its Builder.
 */
package com.dalvebex.model.collaboration;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CollaborationInviteInfo implements Parcelable {
    public static TypeAdapter<CollaborationInviteInfo> typeAdapter(Gson gson) {
        return new $AutoValue_CollaborationInviteInfo.GsonTypeAdapter(gson);
    }

    public abstract long collaboration_id();

    @Nullable
    public abstract String game_id();

    @Nullable
    public abstract String room_id();

    @Nullable
    public abstract String game_name();

    public abstract int left_time();

    @Nullable
    public abstract String server_url();

    /**
     * The four string setters accept null and default to it. AutoValue's build() throws if
     * collaboration_id or left_time was never set, since those properties are not nullable.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder collaboration_id(long collaboration_id);

        public abstract Builder game_id(@Nullable String game_id);

        public abstract Builder room_id(@Nullable String room_id);

        public abstract Builder game_name(@Nullable String game_name);

        public abstract Builder left_time(int left_time);

        public abstract Builder server_url(@Nullable String server_url);

        public abstract CollaborationInviteInfo build();
    }
}
