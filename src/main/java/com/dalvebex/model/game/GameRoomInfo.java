/*
 * Pair of room ids, one for a live room and one for a voice room, read through Gson and
 * Parcelable; both are primitive longs, so neither can be null.
 */
package com.dalvebex.model.game;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameRoomInfo implements Parcelable {
    public static TypeAdapter<GameRoomInfo> typeAdapter(Gson gson) {
        return new $AutoValue_GameRoomInfo.GsonTypeAdapter(gson);
    }

    public abstract long live_room_id();

    public abstract long voice_room_id();
}
