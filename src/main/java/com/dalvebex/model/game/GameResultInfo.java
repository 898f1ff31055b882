/*
 * Result of one game, read through Gson and Parcelable so it can travel in a Bundle. It holds the
 * score with its unit, a new-record flag, an optional level, the score for the next level and a
 * rank.
 */
package com.dalvebex.model.game;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameResultInfo implements Parcelable {
    public static TypeAdapter<GameResultInfo> typeAdapter(Gson gson) {
        return new $AutoValue_GameResultInfo.GsonTypeAdapter(gson);
    }

    public abstract float score();

    public abstract String unit();

    public abstract boolean new_record();

    @Nullable
    public abstract String level();

    public abstract float next_level_score();

    public abstract int rank();
}
