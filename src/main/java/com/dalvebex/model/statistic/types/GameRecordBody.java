package com.dalvebex.model.statistic.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Body of a game record patch: how the game was left, or its result. Unset fields are null and
 * left out of the JSON.
 */
@AutoValue
public abstract class GameRecordBody {

    @Nullable
    public abstract String exit_from();

    @Nullable
    public abstract String score();

    @Nullable
    public abstract String result();

    public static TypeAdapter<GameRecordBody> typeAdapter(Gson gson) {
        return new AutoValue_GameRecordBody.GsonTypeAdapter(gson);
    }

    public static GameRecordBody patchExitFrom(String exitFrom) {
        return new AutoValue_GameRecordBody(exitFrom, null, null);
    }

    public static GameRecordBody patchExitFrom(String exitFrom, String score) {
        return new AutoValue_GameRecordBody(exitFrom, score, null);
    }

    public static GameRecordBody patchResult(String result) {
        return new AutoValue_GameRecordBody(null, null, result);
    }
}
