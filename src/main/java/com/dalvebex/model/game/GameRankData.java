/*
 * Ranking payload read from JSON through Gson: a required list of ranked entries plus an end_at
 * string that may be absent.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GameRankData {
    public static TypeAdapter<GameRankData> typeAdapter(Gson gson) {
        return new AutoValue_GameRankData.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String end_at();

    public abstract List<GameRankInfo> data();
}
