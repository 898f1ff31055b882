/*
 * Public entry point for top-up values: create builds the parcelable AutoValue_TopUpInfo, and
 * typeAdapter gives Gson a reader and writer for the type.
 */
package com.dalvebex.model.top_up;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TopUpInfo implements TopUpModel, Parcelable {

    /**
     * id must be non-null or the constructor throws NullPointerException; product_id and token may
     * be null.
     */
    public static TopUpInfo create(String id, String product_id, String token) {
        return new AutoValue_TopUpInfo(id, product_id, token);
    }

    public static TypeAdapter<TopUpInfo> typeAdapter(Gson gson) {
        return new $AutoValue_TopUpInfo.GsonTypeAdapter(gson);
    }

}
