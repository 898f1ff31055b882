/*
 * One ranking entry parsed through Gson: the ranked user, a primitive float score and an optional
 * unit string for that score.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.ApiUser;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameRankInfo {
    public static TypeAdapter<GameRankInfo> typeAdapter(Gson gson) {
        return new AutoValue_GameRankInfo.GsonTypeAdapter(gson);
    }

    public abstract float score();

    @Nullable
    public abstract String unit();

    /**
     * Required; unit is the only nullable property here.
     */
    public abstract ApiUser user();
}
