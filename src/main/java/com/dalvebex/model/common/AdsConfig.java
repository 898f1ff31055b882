/*
 * Declares three int ads settings and hands Gson the generated adapter that reads and writes them
 * as JSON.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AdsConfig {

    public abstract int is_limit();

    public abstract int max_times();

    public abstract int interval();

    public static TypeAdapter<AdsConfig> typeAdapter(Gson gson) {
        return new AutoValue_AdsConfig.GsonTypeAdapter(gson);
    }

}
