/*
 * Room description and background image URL read from JSON; either may be missing and is then
 * null.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RoomBasicInfo {
    public static TypeAdapter<RoomBasicInfo> typeAdapter(Gson gson) {
        return new AutoValue_RoomBasicInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String room_description();

    @Nullable
    public abstract String room_background_url();
}
