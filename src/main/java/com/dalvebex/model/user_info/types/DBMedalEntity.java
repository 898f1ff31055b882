/*
 * Describes a medal with a required icon URL and an optional description and name. typeAdapter
 * returns a Gson adapter so medals can be read and written as JSON.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DBMedalEntity implements Parcelable {

    public abstract String icon_url();

    @Nullable
    public abstract String desc();

    @Nullable
    public abstract String name();

    public static TypeAdapter<DBMedalEntity> typeAdapter(Gson gson) {
        return new $AutoValue_DBMedalEntity.GsonTypeAdapter(gson);
    }
}
