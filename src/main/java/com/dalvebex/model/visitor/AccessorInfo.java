/*
 * Abstract Parcelable value type exposing one accessor's uid, username, avatar_url, gender,
 * signature, country, exp, is_vip flag and visited_timestamp; typeAdapter hands Gson the adapter
 * nested in $AutoValue_AccessorInfo.
 */
package com.dalvebex.model.visitor;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AccessorInfo implements Parcelable {

    public abstract long uid();

    public abstract String username();

    public abstract String avatar_url();

    public abstract int gender();

    public abstract String signature();

    public abstract String country();

    public abstract long exp();

    public abstract boolean is_vip();

    public abstract long visited_timestamp();

    public static TypeAdapter<AccessorInfo> typeAdapter(Gson gson) {
        return new $AutoValue_AccessorInfo.GsonTypeAdapter(gson);
    }

}
