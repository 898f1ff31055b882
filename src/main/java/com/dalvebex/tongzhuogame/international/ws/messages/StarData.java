/*
 * Parcelable flag that says whether broadcasting is allowed, read and written through Gson.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class StarData implements Parcelable {
    public abstract boolean can_broadcast();

    public static TypeAdapter<StarData> typeAdapter(Gson gson) {
        return new AutoValue_StarData.GsonTypeAdapter(gson);
    }

    /**
     * Holds one boolean; as a primitive it is never null.
     */
    public static StarData create(boolean canBroadCast) {
        return new AutoValue_StarData(canBroadCast);
    }
}
