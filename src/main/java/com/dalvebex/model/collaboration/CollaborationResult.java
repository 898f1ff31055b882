/*
 * Value type for a collaboration's outcome, a float score and an optional level, read and written
 * with Gson through the adapter from typeAdapter.
 */
package com.dalvebex.model.collaboration;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CollaborationResult {
    public static TypeAdapter<CollaborationResult> typeAdapter(Gson gson) {
        return new AutoValue_CollaborationResult.GsonTypeAdapter(gson);
    }

    public abstract float score();

    @Nullable
    public abstract String level();
}
