/*
 * Public face of the achievement list: create builds the concrete value, and typeAdapter supplies
 * the Gson adapter that reads and writes it; both delegate to AutoValue_UserAchievement.
 */
package com.dalvebex.model.achievement.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class UserAchievement {

    public static UserAchievement create(List<AchievementInfo> achievementInfos) {
        return new AutoValue_UserAchievement(achievementInfos);
    }

    public static TypeAdapter<UserAchievement> typeAdapter(Gson gson) {
        return new AutoValue_UserAchievement.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract List<AchievementInfo> achievements();
}
