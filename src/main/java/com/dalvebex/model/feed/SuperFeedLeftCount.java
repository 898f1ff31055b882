/*
 * Single counter, left_count, read from JSON by Gson.
 */
package com.dalvebex.model.feed;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SuperFeedLeftCount {

    public abstract int left_count();

    public static TypeAdapter<SuperFeedLeftCount> typeAdapter(Gson gson) {
        return new AutoValue_SuperFeedLeftCount.GsonTypeAdapter(gson);
    }
}
