/*
 * Parcelable wrapper, read by Gson, around a list of moment ids that are kept as strings.
 */
package com.dalvebex.model.feed;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class MomentIds implements Parcelable {
    public abstract List<String> data();

    public static TypeAdapter<MomentIds> typeAdapter(Gson gson) {
        return new $AutoValue_MomentIds.GsonTypeAdapter(gson);
    }

}
