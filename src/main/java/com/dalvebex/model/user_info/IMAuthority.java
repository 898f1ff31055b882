/*
 * Parcelable value type with id, uid, type and the nullable created_at, expire_at and object_id.
 * typeAdapter returns the nested GsonTypeAdapter of $AutoValue_IMAuthority bound to the given
 * Gson.
 */
package com.dalvebex.model.user_info;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import javax.annotation.Nullable;

public abstract class IMAuthority implements Parcelable {

    public static TypeAdapter<IMAuthority> typeAdapter(Gson gson) {
        return new $AutoValue_IMAuthority.GsonTypeAdapter(gson);
    }

    public abstract long id();

    public abstract long uid();

    @Nullable
    public abstract String created_at();

    @Nullable
    public abstract String expire_at();

    public abstract int type();

    @Nullable
    public abstract String object_id();
}
