/*
 * Empty AutoValue type whose static typeAdapter hands Gson the adapter from
 * AutoValue_CompetitionResult.
 */
package com.dalvebex.model.knockout.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CompetitionResult {
    public static TypeAdapter<CompetitionResult> typeAdapter(Gson gson) {
        return new AutoValue_CompetitionResult.GsonTypeAdapter(gson);
    }
}
