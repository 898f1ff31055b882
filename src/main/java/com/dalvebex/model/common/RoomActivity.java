/*
 * Immutable activity entry with five optional strings: id, icon_big, url, type and url2.
 * OperationalActivities holds lists of these for games, moments and rooms, and any field may be
 * null.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RoomActivity {

    @Nullable
    public abstract String id();

    @Nullable
    public abstract String icon_big();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String url2();

    public static TypeAdapter<RoomActivity> typeAdapter(Gson gson) {
        return new AutoValue_RoomActivity.GsonTypeAdapter(gson);
    }
}
