/*
 * Immutable holder for a single free_times count, converted from JSON by
 * AutoValue_FeedCountInfo.GsonTypeAdapter.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FeedCountInfo {

    public abstract int free_times();

    public static TypeAdapter<FeedCountInfo> typeAdapter(Gson gson) {
        return new AutoValue_FeedCountInfo.GsonTypeAdapter(gson);
    }

}
