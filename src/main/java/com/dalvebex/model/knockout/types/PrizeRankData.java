/*
 * Declares a prize-rank value with no properties and a factory giving Gson its adapter.
 */
package com.dalvebex.model.knockout.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PrizeRankData {
    public static TypeAdapter<PrizeRankData> typeAdapter(Gson gson) {
        return new AutoValue_PrizeRankData.GsonTypeAdapter(gson);
    }
}
