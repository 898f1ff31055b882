/*
 * Property-less value type; its Gson adapter writes an empty object and reads any object into a
 * new instance.
 */
package com.dalvebex.model.game.challenge;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ChallengeScore {
    public static TypeAdapter<ChallengeScore> typeAdapter(Gson gson) {
        return new AutoValue_ChallengeScore.GsonTypeAdapter(gson);
    }
}
