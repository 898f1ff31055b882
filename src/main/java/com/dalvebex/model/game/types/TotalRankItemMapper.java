/*
 * Immutable wrapper pairing a total rank entry with an int type and an int span size, built
 * through create or read by Gson.
 */
package com.dalvebex.model.game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TotalRankItemMapper {

    public abstract int type();

    public abstract int spanSize();

    public abstract TotalRankItemData data();


    /**
     * Arguments map to type, spanSize and data in that order.
     */
    public static TotalRankItemMapper create(int type, int spanSize, TotalRankItemData data) {
        return new AutoValue_TotalRankItemMapper(type, spanSize, data);
    }

    public static TypeAdapter<TotalRankItemMapper> typeAdapter(Gson gson) {
        return new AutoValue_TotalRankItemMapper.GsonTypeAdapter(gson);
    }
}
