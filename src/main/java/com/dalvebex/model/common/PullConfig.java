/*
 * Immutable pull settings held as LiveConfig.pull: two int durations and a parameter string, all
 * required and read through typeAdapter.
 */
package com.dalvebex.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PullConfig {
    public abstract int targetDuration();

    public abstract int maxDuration();

    public abstract String parameter();

    public static TypeAdapter<PullConfig> typeAdapter(Gson gson) {
        return new AutoValue_PullConfig.GsonTypeAdapter(gson);
    }
}
