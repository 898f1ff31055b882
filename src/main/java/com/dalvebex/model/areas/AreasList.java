/*
 * Public abstract wrapper for the list of areas returned by AreaApi, with the Gson adapter that
 * parses it.
 */
package com.dalvebex.model.areas;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class AreasList {

    public static TypeAdapter<AreasList> typeAdapter(Gson gson) {
        return new AutoValue_AreasList.GsonTypeAdapter(gson);
    }

    public abstract List<AreasInfo> language_areas();
}
