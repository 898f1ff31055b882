/*
 * Immutable value holding a single int status, serialized through the Gson adapter AutoValue
 * generates for it.
 */
package com.dalvebex.model.game;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameChallengePatch {
    public static TypeAdapter<GameChallengePatch> typeAdapter(Gson gson) {
        return new AutoValue_GameChallengePatch.GsonTypeAdapter(gson);
    }

    public abstract int status();
}
