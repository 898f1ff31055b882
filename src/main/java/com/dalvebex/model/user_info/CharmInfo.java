/*
 * Declares CharmInfo as an AutoValue type and returns its Gson adapter from typeAdapter.
 */
package com.dalvebex.model.user_info;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CharmInfo {
    public static TypeAdapter<CharmInfo> typeAdapter(Gson gson) {
        return new AutoValue_CharmInfo.GsonTypeAdapter(gson);
    }
}
