/*
 * Immutable pair of key and resource strings, both required, read from JSON through the AutoValue
 * Gson adapter that typeAdapter returns.
 */
package com.dalvebex.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ImKeyword {

    public abstract String key();

    public abstract String resource();

    public static TypeAdapter<ImKeyword> typeAdapter(Gson gson) {
        return new AutoValue_ImKeyword.GsonTypeAdapter(gson);
    }
}
