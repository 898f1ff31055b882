/*
 * Abstract Parcelable value type with two int counts; typeAdapter gives Gson the adapter nested in
 * $AutoValue_VisitorInfo, which builds AutoValue_VisitorInfo instances.
 */
package com.dalvebex.model.visitor;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class VisitorInfo implements Parcelable {

    public abstract int visitor_count();

    public abstract int visitor_newly_count();

    public static TypeAdapter<VisitorInfo> typeAdapter(Gson gson) {
        return new $AutoValue_VisitorInfo.GsonTypeAdapter(gson);
    }

}
