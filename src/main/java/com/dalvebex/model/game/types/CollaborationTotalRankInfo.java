/*
 * Immutable page of collaboration totals, holding a unit string, an int page number and a rank
 * list, converted to JSON by the adapter that typeAdapter returns.
 */
package com.dalvebex.model.game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CollaborationTotalRankInfo {
    public abstract String unit();

    public abstract int page();

    public abstract List<CollaborationTotalItemData> rank();

    public static TypeAdapter<CollaborationTotalRankInfo> typeAdapter(Gson gson) {
        return new AutoValue_CollaborationTotalRankInfo.GsonTypeAdapter(gson);
    }
}
