/*
 * AutoValue value type, parcelable on Android, carrying one visitor count; typeAdapter returns the
 * Gson adapter nested in $AutoValue_WakeUpInfo.
 */
package com.dalvebex.model.user_info;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class WakeUpInfo implements Parcelable {

    public abstract int visitor_newly_count();

    public static TypeAdapter<WakeUpInfo> typeAdapter(Gson gson) {
        return new $AutoValue_WakeUpInfo.GsonTypeAdapter(gson);
    }
}
