/*
 * Immutable value holding one string, easter_egg_word, read from JSON through the AutoValue Gson
 * adapter that typeAdapter returns.
 */
package com.dalvebex.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DanmuEgg {

    public abstract String easter_egg_word();

    public static TypeAdapter<DanmuEgg> typeAdapter(Gson gson) {
        return new AutoValue_DanmuEgg.GsonTypeAdapter(gson);
    }
}
