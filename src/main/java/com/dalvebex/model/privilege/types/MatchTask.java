/*
 * Declares MatchTask, a value type without properties, and a typeAdapter factory that supplies its
 * Gson adapter.
 */
package com.dalvebex.model.privilege.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MatchTask {
    public static TypeAdapter<MatchTask> typeAdapter(Gson gson) {
        return new AutoValue_MatchTask.GsonTypeAdapter(gson);
    }
}
