/*
 * Immutable outcome of one fight, read by Gson from FightsApi's fightResult calls: the fight id, a
 * nullable result kind, the winner's uid and the change in win points.
 */
package com.dalvebex.model.fights;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FightResult {
    public static TypeAdapter<FightResult> typeAdapter(Gson gson) {
        return new AutoValue_FightResult.GsonTypeAdapter(gson);
    }

    public abstract long id();

    @Nullable
    public abstract String result_type();

    public abstract long result_winner_uid();

    public abstract int win_point_change();
}
