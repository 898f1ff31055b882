/*
 * Declares a weekly prize-rank value with no properties and a factory producing its Gson adapter.
 */
package com.dalvebex.model.knockout.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class WeekPrizeRankData {
    public static TypeAdapter<WeekPrizeRankData> typeAdapter(Gson gson) {
        return new AutoValue_WeekPrizeRankData.GsonTypeAdapter(gson);
    }
}
