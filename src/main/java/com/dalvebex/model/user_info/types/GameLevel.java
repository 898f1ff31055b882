/*
 * Level and experience snapshot taken from a GameLevelInfo, plus static helpers about the latest
 * experience gain. create copies the current values. createPre takes incr_experience_point back
 * off and drops one level when the result goes below zero. overDan and computeStep read the same
 * GameLevelInfo fields to judge that gain.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.game.GameLevelInfo;

@AutoValue
public abstract class GameLevel {

    public static GameLevel create(GameLevelInfo gameInfo) {
        return create(gameInfo.level(), gameInfo.experience_point(), gameInfo.level_experience_point_line());
    }

    public static GameLevel createPre(GameLevelInfo gameInfo) {
        int experiencePoint = gameInfo.experience_point() - gameInfo.incr_experience_point();
        int level = gameInfo.level();
        int levelExperiencePointLine = gameInfo.level_experience_point_line();
        if (experiencePoint < 0) {
            levelExperiencePointLine = gameInfo.prev_level_experience_point_line();
            experiencePoint = experiencePoint + gameInfo.prev_level_experience_point_line();
            if (level > 1) {
                level = level - 1;
            }
        }
        return create(level, experiencePoint, levelExperiencePointLine);
    }

    /**
     * Placeholder level 1 with 0 of 20 points.
     */
    public static GameLevel fake() {
        return create(1, 0, 20);
    }

    public static GameLevel create(int level, int experiencePoint, int levelExperiencePointLine) {
        return new AutoValue_GameLevel(level, experiencePoint, levelExperiencePointLine);
    }

    public static TypeAdapter<GameLevel> typeAdapter(Gson gson) {
        return new AutoValue_GameLevel.GsonTypeAdapter(gson);
    }

    /**
     * 判断扣除本次增加的经验后是否跌破当前等级，且当前等级为段位分界等级（6、11、16……31 级）
     *
     * @param gameInfo gameInfo
     * @return true 跌破段位分界 false 没有跌破
     */
    public static boolean overDan(GameLevelInfo gameInfo) {
        // Uses the same rollback test as createPre, experience minus increment below zero, so it
        // is true exactly when createPre would step down from a boundary level.
        return (gameInfo.experience_point() - gameInfo.incr_experience_point()) < 0 && danLine(gameInfo.level());
    }

    private static boolean danLine(int level) {
        // The bounds leave out level 1 and stop below 35, so 36 and above never count.
        return level > 1 && level < 35 && (level - 1) % 5 == 0;
    }

    public static int computeStep(GameLevelInfo gameInfo) {
        int step = gameInfo.incr_experience_point() == 0 ? 0 : (int) Math.ceil(((double) (gameInfo.level_experience_point_line()
                - gameInfo.experience_point())) / gameInfo.incr_experience_point());
        // More than three steps is reported as 0.
        return step > 3 ? 0 : step;
    }

    public abstract int level();

    public abstract int experience_point();

    public abstract int level_experience_point_line();
}
