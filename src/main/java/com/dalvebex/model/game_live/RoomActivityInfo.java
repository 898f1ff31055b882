/*
 * Parcelable pair of optional icon and url strings, carried by RoomInfo as activity_info. Either
 * one may be null, so check each before using it.
 */
package com.dalvebex.model.game_live;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RoomActivityInfo implements Parcelable {

    @Nullable
    public abstract String icon();

    @Nullable
    public abstract String url();

    public static TypeAdapter<RoomActivityInfo> typeAdapter(Gson gson) {
        return new $AutoValue_RoomActivityInfo.GsonTypeAdapter(gson);
    }

}
