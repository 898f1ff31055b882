/*
 * Immutable total ranking made of an optional score unit, an int score type and the list of
 * entries.
 */
package com.dalvebex.model.game.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class TotalRankInfo {

    @Nullable
    public abstract String unit();

    public abstract int score_type();

    public abstract List<TotalRankItemData> rank();

    /**
     * Builds a ranking in code with score_type fixed at 0; for example, create(unit,
     * list).score_type() returns 0.
     */
    public static TotalRankInfo create(String unit, List<TotalRankItemData> list) {
        return new AutoValue_TotalRankInfo(unit, 0, list);
    }

    public static TypeAdapter<TotalRankInfo> typeAdapter(Gson gson) {
        return new AutoValue_TotalRankInfo.GsonTypeAdapter(gson);
    }
}
