/*
 * Empty AutoValue type whose typeAdapter hands Gson the adapter from
 * AutoValue_KnockoutCompetitionsPatch for reading and writing.
 */
package com.dalvebex.model.knockout;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class KnockoutCompetitionsPatch {
    public static TypeAdapter<KnockoutCompetitionsPatch> typeAdapter(Gson gson) {
        return new AutoValue_KnockoutCompetitionsPatch.GsonTypeAdapter(gson);
    }
}
