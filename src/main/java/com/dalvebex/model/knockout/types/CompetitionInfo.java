/*
 * Empty AutoValue type whose static typeAdapter returns the Gson adapter defined in
 * AutoValue_CompetitionInfo.
 */
package com.dalvebex.model.knockout.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CompetitionInfo {
    public static TypeAdapter<CompetitionInfo> typeAdapter(Gson gson) {
        return new AutoValue_CompetitionInfo.GsonTypeAdapter(gson);
    }
}
