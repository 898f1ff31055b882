/*
 * Value type with no properties; Gson handles it as an empty object, and any object it reads
 * becomes a new instance.
 */
package com.dalvebex.model.game.challenge;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameChallengeRecord {
    public static TypeAdapter<GameChallengeRecord> typeAdapter(Gson gson) {
        return new AutoValue_GameChallengeRecord.GsonTypeAdapter(gson);
    }
}
