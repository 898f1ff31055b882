package com.dalvebex.model.game.doll;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A game run by an outside service (doudizhu, challenge, knockout, claw doll); it is opened by url.
 */
@AutoValue
public abstract class OtherGameData {
    public static TypeAdapter<OtherGameData> typeAdapter(Gson gson) {
        return new AutoValue_OtherGameData.GsonTypeAdapter(gson);
    }

    /**
     * Stands for a game that could not be loaded: not valid, and rank -1.
     */
    public static OtherGameData fake() {
        return new AutoValue_OtherGameData(null, null, null, null, null, null, null, null, 0, -1);
    }

    /**
     * A copy with playing_count 0, the form kept in the cache.
     */
    public static OtherGameData clearPlayingCount(OtherGameData data) {
        return new AutoValue_OtherGameData(data.name(), data.icon_url(), data.url(), data.zip_url(),
                data.screen_orientation(), data.tutorial_url(), data.update_timestamp(), data.is_new(), 0, data.rank());
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(url());
    }

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String icon_url();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract String zip_url();

    @Nullable
    public abstract String screen_orientation();

    @Nullable
    public abstract String tutorial_url();

    @Nullable
    public abstract Long update_timestamp();

    @Nullable
    public abstract Boolean is_new();

    public abstract int playing_count();

    public abstract int rank();
}
