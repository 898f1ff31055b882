/*
 * AutoValue type with no properties of its own; its values come from PlayCount's accessors, read
 * through typeAdapter.
 */
package com.dalvebex.model.game;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GamePlayCount implements PlayCount {

    public static TypeAdapter<GamePlayCount> typeAdapter(Gson gson) {
        return new AutoValue_GamePlayCount.GsonTypeAdapter(gson);
    }

}
