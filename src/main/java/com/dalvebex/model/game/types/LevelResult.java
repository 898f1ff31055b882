/*
 * Immutable AutoValue record holding a level, a unit and a score, all kept as strings and read
 * from JSON by Gson.
 */
package com.dalvebex.model.game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LevelResult {

    // 等级
    public abstract String level();

    public abstract String unit();

    public abstract String score();

    public static TypeAdapter<LevelResult> typeAdapter(Gson gson) {
        return new AutoValue_LevelResult.GsonTypeAdapter(gson);
    }

}
