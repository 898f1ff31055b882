/*
 * Retrofit interface returning RxJava 1 Observables: one call lists every achievement, and the
 * other PATCHes a single achievement chosen by its id.
 */
package com.dalvebex.model.achievement;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.achievement.types.AchievementInfo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

import rx.Observable;

public interface AchievementApi {

    /**
     * The leading slash makes the path resolve from the base URL's host root instead of being
     * appended to the base path.
     */
    @GET("/achievements")
    Observable<List<AchievementInfo>> getAllAchievements();

    @PATCH("/achievements/{achievementId}")
    Observable<BooleanResult> changeAchievement(@Path("achievementId") String achievementId);

}
