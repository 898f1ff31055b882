package com.dalvebex.model.group;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GroupGame {
    public static TypeAdapter<GroupGame> typeAdapter(Gson gson) {
        return new AutoValue_GroupGame.GsonTypeAdapter(gson);
    }

    /**
     * A game of the group's list shown with its icon; the game id is not kept.
     */
    public static GroupGame create(String iconUrl, int playCount) {
        return new AutoValue_GroupGame(null, playCount, iconUrl);
    }

    @Nullable
    public abstract String game_id();

    public abstract int play_count();

    @Nullable
    public abstract String icon_url();
}
