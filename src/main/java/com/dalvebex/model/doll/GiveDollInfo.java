/*
 * Abstract value type for a doll's name and icon URL, both optional, with a static hook returning
 * the Gson adapter that reads and writes it.
 */
package com.dalvebex.model.doll;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GiveDollInfo {
    public static TypeAdapter<GiveDollInfo> typeAdapter(Gson gson) {
        return new AutoValue_GiveDollInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String doll_name();

    @Nullable
    public abstract String doll_icon_url();
}
