/*
 * The abstract contract for a country record made of name, country code and phone code, with a
 * Gson adapter available from typeAdapter.
 */
package com.dalvebex.model.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CountryBean {

    public abstract String name();

    public abstract String country_code();

    public abstract String phone_code();

    public static TypeAdapter<CountryBean> typeAdapter(Gson gson) {
        return new AutoValue_CountryBean.GsonTypeAdapter(gson);
    }
}
