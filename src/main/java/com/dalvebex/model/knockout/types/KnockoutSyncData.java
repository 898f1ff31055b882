/*
 * Value class with no declared properties; its static typeAdapter hands Gson a matching adapter
 * built from the given Gson.
 */
package com.dalvebex.model.knockout.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class KnockoutSyncData {
    public static TypeAdapter<KnockoutSyncData> typeAdapter(Gson gson) {
        return new AutoValue_KnockoutSyncData.GsonTypeAdapter(gson);
    }
}
