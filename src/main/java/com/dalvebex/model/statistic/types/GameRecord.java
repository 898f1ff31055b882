package com.dalvebex.model.statistic.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The game record the statistics server opened; its id is the one later patches name.
 */
@AutoValue
public abstract class GameRecord {

    public abstract long id();

    public static TypeAdapter<GameRecord> typeAdapter(Gson gson) {
        return new AutoValue_GameRecord.GsonTypeAdapter(gson);
    }
}
