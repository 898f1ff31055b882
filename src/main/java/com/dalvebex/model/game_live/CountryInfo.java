/*
 * Abstract Parcelable entry holding country, name and icon_url strings. typeAdapter supplies the
 * Gson adapter that reads and writes it.
 */
package com.dalvebex.model.game_live;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CountryInfo implements Parcelable {

    public static TypeAdapter<CountryInfo> typeAdapter(Gson gson) {
        return new $AutoValue_CountryInfo.GsonTypeAdapter(gson);
    }

    public abstract String country();

    public abstract String name();

    public abstract String icon_url();

}
