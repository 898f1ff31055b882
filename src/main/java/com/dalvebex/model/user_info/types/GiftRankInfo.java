/*
 * Gson-read wrapper that holds the GiftRankData entries of one gift ranking, in the order the JSON
 * lists them.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GiftRankInfo {

    public static TypeAdapter<GiftRankInfo> typeAdapter(Gson gson) {
        return new AutoValue_GiftRankInfo.GsonTypeAdapter(gson);
    }

    public abstract List<GiftRankData> rank();
}
