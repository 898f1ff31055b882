/*
 * Public abstract value for one area entry, exposing its two codes and the Gson adapter that
 * parses it.
 */
package com.dalvebex.model.areas;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AreasInfo {

    public static TypeAdapter<AreasInfo> typeAdapter(Gson gson) {
        return new AutoValue_AreasInfo.GsonTypeAdapter(gson);
    }

    public abstract String area_code();

    public abstract String country_code();
}
