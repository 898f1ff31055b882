/*
 * Lottery value class whose only member gives Gson an adapter, constructed from the supplied Gson
 * instance.
 */
package com.dalvebex.model.knockout.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Lottery {
    public static TypeAdapter<Lottery> typeAdapter(Gson gson) {
        return new AutoValue_Lottery.GsonTypeAdapter(gson);
    }
}
