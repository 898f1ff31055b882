/*
 * Refreshes a user's profile, compares its achievement list with the copy cached in preferences
 * under the key uid + "_achievements", and emits the entries that are new or whose expiry changed.
 * Each refresh overwrites that cache, so the next call compares against this result.
 */
package com.dalvebex.model.achievement;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.achievement.types.UserAchievement;
import com.dalvebex.model.user_info.UserRepo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AchievementRepo {

    private final Gson mGson;
    private final UserRepo mUserRepo;

    /**
     * Suffix appended to the uid; uid 42 gives the preference key "42_achievements".
     */
    private static final String ACHIEVEMENTS = "_achievements";

    @Inject
    public AchievementRepo(UserRepo userRepo, Gson gson) {
        mUserRepo = userRepo;
        mGson = gson;
    }

    public Observable<List<AchievementInfo>> checkAchievement(long uid) {

        // fromCallable reads the cache at subscription, and combineLatest runs the combiner only
        // after both sources have emitted, so the old list is read before saveToLocal overwrites
        // it.
        return Observable.combineLatest(mUserRepo.refreshSelf(uid), Observable.fromCallable(() ->
                getCacheAchievements(uid + ACHIEVEMENTS)), (self, cacheAchievements) -> {

            List<AchievementInfo> newAchievements = self.achievements();
            // Saved before filtering because removeAll below mutates newAchievements; the JSON is
            // written now, so the cache keeps the full list.
            saveToLocal(uid + ACHIEVEMENTS, newAchievements);

            // On a first run or with an empty cache, every fetched achievement counts as new.
            if (cacheAchievements == null || cacheAchievements.isEmpty()) {
                return newAchievements;
            } else if (newAchievements == null || newAchievements.isEmpty()) {
                // With a cache but no fetched achievements, the result is null rather than an
                // empty list.
                return null;
            }

            // achievements already cached with the same expiry are not reported again
            List<AchievementInfo> expiredAchievements = new ArrayList<>();

            // Example: the cache holds A expiring at t1 and B at t2, and the fetch returns A at
            // t1, B at t3 and C. Only A matches on both id and a zero-second difference, so the
            // result is B and C.
            for (int i = 0; i < newAchievements.size(); i++) {
                for (int j = 0; j < cacheAchievements.size(); j++) {
                    if (TextUtils.equals(newAchievements.get(i).id(), cacheAchievements.get(j).id()) &&
                            DateTimeUtils.secondsBetween(newAchievements.get(i).expired_at(), cacheAchievements.get(j).expired_at()) == 0) {
                        expiredAchievements.add(newAchievements.get(i));
                    }
                }
            }

            // removeAll uses AchievementInfo.equals, which compares every field, so any entry
            // equal to a matched one is dropped too.
            newAchievements.removeAll(expiredAchievements);

            return newAchievements;
        });

    }

    private List<AchievementInfo> getCacheAchievements(String key) {
        String cacheAchievement = PreferenceUtils2.getString(key, "");
        // An absent or empty preference yields null, which the combiner treats like an empty
        // cache.
        return TextUtils.isEmpty(cacheAchievement) ? null : mGson.fromJson(cacheAchievement, UserAchievement.class).achievements();
    }

    private void saveToLocal(String key, List<AchievementInfo> achievements) {
        PreferenceUtils2.putString(key, mGson.toJson(UserAchievement.create(achievements)));
    }

}
