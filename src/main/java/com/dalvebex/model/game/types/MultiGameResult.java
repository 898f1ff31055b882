/*
 * Immutable Parcelable record of one round in a game room: the room, game and round ids, plus an
 * optional list of per-user results, each pairing a uid with an optional string value.
 */
package com.dalvebex.model.game.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class MultiGameResult implements Parcelable {

    public abstract long game_room_id();

    public abstract String game_id();

    public abstract long round_id();

    @Nullable
    public abstract List<Result> result();

    /**
     * Entry of the result list; value may be null, so readers must check it before use.
     */
    @AutoValue
    public abstract static class Result implements Parcelable {
        public abstract long uid();

        @Nullable
        public abstract String value();

        public static TypeAdapter<Result> typeAdapter(Gson gson) {
            return new $AutoValue_MultiGameResult_Result.GsonTypeAdapter(gson);
        }
    }

    public static TypeAdapter<MultiGameResult> typeAdapter(Gson gson) {
        return new $AutoValue_MultiGameResult.GsonTypeAdapter(gson);
    }

}
