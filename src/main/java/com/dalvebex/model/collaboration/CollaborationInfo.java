/*
 * Value type describing a created collaboration, with two required longs and four nullable
 * strings. It can be parceled and is read from JSON through the adapter returned by typeAdapter.
 */
package com.dalvebex.model.collaboration;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CollaborationInfo implements Parcelable {
    public static TypeAdapter<CollaborationInfo> typeAdapter(Gson gson) {
        return new $AutoValue_CollaborationInfo.GsonTypeAdapter(gson);
    }

    public abstract long id();

    @Nullable
    public abstract String type();

    public abstract long uid();

    @Nullable
    public abstract String game_id();

    @Nullable
    public abstract String room_id();

    @Nullable
    public abstract String server_url();
}
