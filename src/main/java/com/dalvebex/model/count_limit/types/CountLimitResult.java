/*
 * Declares CountLimitResult with no properties and exposes the Gson adapter that maps it to and
 * from an empty JSON object.
 */
package com.dalvebex.model.count_limit.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CountLimitResult {
    public static TypeAdapter<CountLimitResult> typeAdapter(Gson gson) {
        return new AutoValue_CountLimitResult.GsonTypeAdapter(gson);
    }
}
