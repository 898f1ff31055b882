/*
 * Immutable value holding a single optional icon string; OperationalActivities carries it as
 * activity_tab, which may itself be null.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameTabConfig {

    @Nullable
    public abstract String icon();

    public static TypeAdapter<GameTabConfig> typeAdapter(Gson gson) {
        return new AutoValue_GameTabConfig.GsonTypeAdapter(gson);
    }
}
