/*
 * Seat update read from JSON: an action string, a seat id and the seat's info. All are nullable,
 * so partial messages still parse.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.game_live.SeatInfo;

@AutoValue
public abstract class SeatData {
    public static TypeAdapter<SeatData> typeAdapter(Gson gson) {
        return new AutoValue_SeatData.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String action();

    @Nullable
    public abstract String seat_id();

    @Nullable
    public abstract SeatInfo voice_seat();
}
