/*
 * Parcelable value holding a rename card count, read from JSON through its Gson adapter; the
 * rename call in SelfApi returns it.
 */
package com.dalvebex.model.user_info;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RenameCardCount implements Parcelable {

    public abstract int rename_cards();

    public static TypeAdapter<RenameCardCount> typeAdapter(Gson gson) {
        return new $AutoValue_RenameCardCount.GsonTypeAdapter(gson);
    }

}
