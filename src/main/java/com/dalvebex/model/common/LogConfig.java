/*
 * Immutable value holding one upload flag; LiveConfig holds it as its optional log property, so it
 * may be missing there.
 */
package com.dalvebex.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LogConfig {
    public abstract boolean upload();

    public static TypeAdapter<LogConfig> typeAdapter(Gson gson) {
        return new AutoValue_LogConfig.GsonTypeAdapter(gson);
    }
}
