/*
 * Holds remaining_times, the count returned by both recommendMyRoom and getCanRecommendTimes in
 * ScreenLiveApi.
 */
package com.dalvebex.model.game_live;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RecommendTimes {

    public abstract int remaining_times();

    public static TypeAdapter<RecommendTimes> typeAdapter(Gson gson) {
        return new AutoValue_RecommendTimes.GsonTypeAdapter(gson);
    }
}
