/*
 * Result reference read through Gson: a game id and a round id, both optional strings.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MultiResultData {
    public static TypeAdapter<MultiResultData> typeAdapter(Gson gson) {
        return new AutoValue_MultiResultData.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String game_id();

    @Nullable
    public abstract String round_id();
}
