/*
 * Small game reference of id and icon url, read through Gson; createFrom takes just those two
 * properties from a full GameInfo.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MiniCardGameInfo {
    public static TypeAdapter<MiniCardGameInfo> typeAdapter(Gson gson) {
        return new AutoValue_MiniCardGameInfo.GsonTypeAdapter(gson);
    }

    public static MiniCardGameInfo createFrom(GameInfo game) {
        // game is dereferenced, so it must not be null; a null icon_url carries over as null.
        return new AutoValue_MiniCardGameInfo(game.id(), game.icon_url());
    }

    public abstract String id();

    @Nullable
    public abstract String icon_url();
}
