/*
 * AutoValue value type for one IMExtra row: it takes its three properties from IMExtraModel, can
 * be parcelled, and exposes a Gson adapter for JSON.
 */
package com.dalvebex.model.user_info;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class IMExtraInfo implements IMExtraModel, Parcelable {


    public static IMExtraInfo create(long uid, ZonedDateTime feedCreatedAt, ZonedDateTime gameShowAt) {
        return new AutoValue_IMExtraInfo(uid, feedCreatedAt, gameShowAt);
    }

    public static TypeAdapter<IMExtraInfo> typeAdapter(Gson gson) {
        return new $AutoValue_IMExtraInfo.GsonTypeAdapter(gson);
    }

}
