/*
 * Immutable record of a follower's profile, read from JSON through the Gson adapter returned by
 * typeAdapter; remark returns a copy whose username shows a given remark.
 */
package com.dalvebex.model.user_info.types;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class Follower {

    public abstract long id();

    public abstract long uid();

    @Nullable
    public abstract String channel();

    public abstract int alias_id();

    @Nullable
    public abstract String username();

    @Nullable
    public abstract String avatar_url();

    public abstract boolean is_vip();

    public abstract int gender();

    @Nullable
    public abstract String signature();

    @Nullable
    public abstract ZonedDateTime birthday();

    @Nullable
    public abstract String country();

    @Nullable
    public abstract String province();

    @Nullable
    public abstract String city();

    @Nullable
    public abstract String voice_url();

    @Nullable
    public abstract String pendant_decoration_url();

    /**
     * Builds a copy in which a non-empty remark replaces username, while null or "" keeps the
     * current username. The copy has no separate field for the old username, so it can't be
     * recovered from the result.
     */
    public Follower remark(String remark) {
        return new AutoValue_Follower(id(), uid(), alias_id(), TextUtils.isEmpty(remark) ? username() : remark,
                avatar_url(), gender(), signature(), birthday(), country(), province(), city(), voice_url(), is_vip(), channel(),
                pendant_decoration_url());
    }

    public static TypeAdapter<Follower> typeAdapter(Gson gson) {
        return new AutoValue_Follower.GsonTypeAdapter(gson);
    }
}
