/*
 * Declares MatchFilterLeftCount, an immutable value holding an int left_count, plus a typeAdapter
 * factory that hands Gson its JSON adapter.
 */
package com.dalvebex.model.privilege.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MatchFilterLeftCount {
    public static TypeAdapter<MatchFilterLeftCount> typeAdapter(Gson gson) {
        return new AutoValue_MatchFilterLeftCount.GsonTypeAdapter(gson);
    }

    public abstract int left_count();
}
