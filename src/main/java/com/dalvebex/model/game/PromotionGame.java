package com.dalvebex.model.game;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A promoted entry of the game lists; it opens url instead of a game.
 */
@AutoValue
public abstract class PromotionGame {
    public static TypeAdapter<PromotionGame> typeAdapter(Gson gson) {
        return new AutoValue_PromotionGame.GsonTypeAdapter(gson);
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(url());
    }

    /**
     * A copy whose id is its position in the list.
     */
    public PromotionGame updateId(int position) {
        return new AutoValue_PromotionGame(String.valueOf(position), name(), icon_url(), url(), rank(), send_params(),
                exp(), clc());
    }

    @Nullable
    public abstract String id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String icon_url();

    @Nullable
    public abstract String url();

    public abstract int rank();

    @Nullable
    public abstract Boolean send_params();

    @Nullable
    public abstract String exp();

    @Nullable
    public abstract String clc();
}
