/*
 * Abstract JSON model that pairs a continent name with its list of CountryInfo entries;
 * typeAdapter supplies the matching Gson adapter.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class AreaCountries {

    public static TypeAdapter<AreaCountries> typeAdapter(Gson gson) {
        return new AutoValue_AreaCountries.GsonTypeAdapter(gson);
    }

    public abstract String continent();

    public abstract List<CountryInfo> countries();
}
