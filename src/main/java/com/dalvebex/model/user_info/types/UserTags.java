/*
 * Wraps a list of tag strings as a Parcelable value, built with create or read from JSON through
 * the adapter that $AutoValue_UserTags provides.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

@AutoValue
public abstract class UserTags implements Parcelable {

    public abstract ArrayList<String> tags();

    public static UserTags create(ArrayList<String> tags) {
        return new AutoValue_UserTags(tags);
    }

    public static TypeAdapter<UserTags> typeAdapter(Gson gson) {
        return new $AutoValue_UserTags.GsonTypeAdapter(gson);
    }
}
