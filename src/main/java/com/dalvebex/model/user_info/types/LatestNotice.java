/*
 * Gson-read pair of the newest feed item and newest game result, either of which may be null.
 * LatestGame nests a win count with the game it refers to, and that game may also be null.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.game.GameInfo;

@AutoValue
public abstract class LatestNotice {

    public static TypeAdapter<LatestNotice> typeAdapter(Gson gson) {
        return new AutoValue_LatestNotice.GsonTypeAdapter(gson);
    }

    public abstract @Nullable
    FeedInfo latest_feed();

    public abstract @Nullable
    LatestGame latest_game();

    /**
     * Nested value with its own generated Gson adapter.
     */
    @AutoValue
    public abstract static class LatestGame {

        public static TypeAdapter<LatestGame> typeAdapter(Gson gson) {
            return new AutoValue_LatestNotice_LatestGame.GsonTypeAdapter(gson);
        }

        public abstract int win_count();

        public abstract @Nullable
        GameInfo game_info();
    }
}
