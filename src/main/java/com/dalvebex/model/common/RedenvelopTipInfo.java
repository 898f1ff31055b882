/*
 * Immutable tip holding a room id and optional coin and avatar strings; isValid reports whether
 * all three are usable.
 */
package com.dalvebex.model.common;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RedenvelopTipInfo {

    public abstract long room_id();

    @Nullable
    public abstract String coin();

    @Nullable
    public abstract String avatar_url();

    public static TypeAdapter<RedenvelopTipInfo> typeAdapter(Gson gson) {
        return new AutoValue_RedenvelopTipInfo.GsonTypeAdapter(gson);
    }

    /**
     * False when room_id is 0 or either string is null or empty; for example, room 12 with coin
     * "5" but avatar "" gives false.
     */
    public boolean isValid() {
        return !(room_id() == 0 || TextUtils.isEmpty(avatar_url()) || TextUtils.isEmpty(coin()));
    }
}
