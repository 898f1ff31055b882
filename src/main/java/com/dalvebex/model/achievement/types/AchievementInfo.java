/*
 * Abstract, Parcelable value type for one achievement; its fields are read through abstract
 * accessors, and the static typeAdapter supplies its Gson adapter.
 */
package com.dalvebex.model.achievement.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

public abstract class AchievementInfo implements Parcelable {

    public abstract String id();

    public abstract String name();

    @Nullable
    public abstract String description();

    public abstract int level();

    public abstract int valid_days();

    public abstract boolean using();

    @Nullable
    public abstract String to_url();

    @Nullable
    public abstract ZonedDateTime expired_at();

    @Nullable
    public abstract String icon_url();

    public abstract float icon_scale();

    public static TypeAdapter<AchievementInfo> typeAdapter(Gson gson) {
        // A missing icon_scale key reads as 0.27 instead of 0, while every other default stays
        // null, zero or false.
        return new $AutoValue_AchievementInfo.GsonTypeAdapter(gson).setDefaultIcon_scale(0.27f);
    }

}
