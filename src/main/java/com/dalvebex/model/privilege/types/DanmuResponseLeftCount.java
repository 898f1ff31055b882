/*
 * Defines DanmuResponseLeftCount as a value type with one int left_count and exposes its Gson
 * TypeAdapter through typeAdapter.
 */
package com.dalvebex.model.privilege.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DanmuResponseLeftCount {
    public static TypeAdapter<DanmuResponseLeftCount> typeAdapter(Gson gson) {
        return new AutoValue_DanmuResponseLeftCount.GsonTypeAdapter(gson);
    }

    public abstract int left_count();
}
