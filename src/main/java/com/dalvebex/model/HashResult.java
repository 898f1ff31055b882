/*
 * Value type holding one hash string, with a factory for the Gson adapter that converts it to and
 * from JSON.
 */
package com.dalvebex.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class HashResult {
    public static TypeAdapter<HashResult> typeAdapter(Gson gson) {
        return new AutoValue_HashResult.GsonTypeAdapter(gson);
    }

    public abstract String hash();
}
