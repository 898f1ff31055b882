/*
 * Empty value class; the factory method returns a Gson adapter built around the caller's Gson
 * instance.
 */
package com.dalvebex.model.knockout.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserTotalPrize {
    public static TypeAdapter<UserTotalPrize> typeAdapter(Gson gson) {
        return new AutoValue_UserTotalPrize.GsonTypeAdapter(gson);
    }
}
