/*
 * Gson-read location reply: a user's latitude and longitude as floats, with the time they were
 * updated.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class ResultLocation {

    public static TypeAdapter<ResultLocation> typeAdapter(Gson gson) {
        return new AutoValue_ResultLocation.GsonTypeAdapter(gson);
    }

    /**
     * Typed float, unlike the long ids elsewhere in this package.
     */
    public abstract float id();

    //纬度
    public abstract float lat();

    //经度
    public abstract float lon();

    /**
     * Parsed as ZonedDateTime by the Gson adapter.
     */
    public abstract ZonedDateTime updated_at();

    /**
     * The user whose location this is.
     */
    public abstract long uid();
}
