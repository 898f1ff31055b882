/*
 * Declares a single optional string for power settings and supplies the generated Gson adapter
 * that reads and writes it.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AppStartPowerInfo {
    @Nullable
    public abstract String push_url_params_override();

    public static TypeAdapter<AppStartPowerInfo> typeAdapter(Gson gson) {
        return new AutoValue_AppStartPowerInfo.GsonTypeAdapter(gson);
    }
}
