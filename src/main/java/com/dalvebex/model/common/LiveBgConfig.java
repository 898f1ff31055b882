/*
 * Immutable bg and preview string pair; getLiveBgConfig returns a list of them. create builds one
 * in code through the same AutoValue constructor, which rejects null for either value.
 */
package com.dalvebex.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LiveBgConfig {
    public abstract String bg();

    public abstract String preview();

    public static LiveBgConfig create(String bg, String preview) {
        return new AutoValue_LiveBgConfig(bg, preview);
    }

    public static TypeAdapter<LiveBgConfig> typeAdapter(Gson gson) {
        return new AutoValue_LiveBgConfig.GsonTypeAdapter(gson);
    }
}
