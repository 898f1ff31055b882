/*
 * Value type holding a float score and an optional event detail, with a Gson adapter.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GamePatchInfo {

    public abstract float score();

    @Nullable
    public abstract String event_detail();

    public static GamePatchInfo createPatchInfo(String score_str, String event_detail) {
        // Rounds the parsed score to two decimals: "2.346" gives 234.6, which rounds to 235, so
        // the score is 2.35; non-numeric text makes Float.valueOf throw NumberFormatException.
        int score_int = Math.round(Float.valueOf(score_str) * 100);
        float score = (float) score_int / 100;
        return new AutoValue_GamePatchInfo(score, event_detail);
    }

    public static TypeAdapter<GamePatchInfo> typeAdapter(Gson gson) {
        return new AutoValue_GamePatchInfo.GsonTypeAdapter(gson);
    }
}
