/*
 * Holds a latitude and longitude as floats plus an optional ZonedDateTime timestamp. create is the
 * factory for new values, and typeAdapter lets Gson read and write it as JSON.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class DbLocation implements Parcelable {

    public abstract float lat();

    public abstract float lon();

    @Nullable
    public abstract ZonedDateTime updated_at();


    /**
     * date may be null, matching the nullable updated_at.
     */
    public static DbLocation create(float lat, float lon, ZonedDateTime date) {
        return new AutoValue_DbLocation(lat, lon, date);
    }

    public static TypeAdapter<DbLocation> typeAdapter(Gson gson) {
        return new $AutoValue_DbLocation.GsonTypeAdapter(gson);
    }
}
