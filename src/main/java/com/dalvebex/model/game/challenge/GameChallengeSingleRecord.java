/*
 * Empty AutoValue value type whose static factory hands Gson the generated adapter that reads and
 * writes it as JSON.
 */
package com.dalvebex.model.game.challenge;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameChallengeSingleRecord {
    public static TypeAdapter<GameChallengeSingleRecord> typeAdapter(Gson gson) {
        return new AutoValue_GameChallengeSingleRecord.GsonTypeAdapter(gson);
    }
}
