/*
 * Abstract value type holding a level string and two counts, with a static factory for its Gson
 * adapter.
 */
package com.dalvebex.model.achievement.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AchievementScore {

    public abstract String level();

    public abstract int king_count();

    public abstract int win_count();

    public static TypeAdapter<AchievementScore> typeAdapter(Gson gson) {
        return new AutoValue_AchievementScore.GsonTypeAdapter(gson);
    }

}
