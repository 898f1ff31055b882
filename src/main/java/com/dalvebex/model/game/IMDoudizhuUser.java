/*
 * One user in a group game's room list, read through Gson and Parcelable: a primitive uid that
 * cannot be null, plus an optional username and avatar url.
 */
package com.dalvebex.model.game;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IMDoudizhuUser implements Parcelable {
    public static TypeAdapter<IMDoudizhuUser> typeAdapter(Gson gson) {
        return new $AutoValue_IMDoudizhuUser.GsonTypeAdapter(gson);
    }

    public abstract long uid();

    @Nullable
    public abstract String username();

    @Nullable
    public abstract String avatar_url();
}
