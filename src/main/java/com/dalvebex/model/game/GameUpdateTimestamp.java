/*
 * Game id paired with its update timestamp, read through Gson; the timestamp is a primitive long
 * here, not the nullable Long of GameInfo.
 */
package com.dalvebex.model.game;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameUpdateTimestamp {
    public static TypeAdapter<GameUpdateTimestamp> typeAdapter(Gson gson) {
        return new AutoValue_GameUpdateTimestamp.GsonTypeAdapter(gson);
    }

    public abstract String id();

    public abstract long update_timestamp();
}
