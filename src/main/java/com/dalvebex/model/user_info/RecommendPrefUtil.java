/*
 * Stores the time of the latest follow in preferences and uses it to decide whether
 * recommendations may show. The answer is yes when no follow was ever recorded, and otherwise
 * whatever DateTimeUtils.isWithinSevenDays says for the stored time.
 */
package com.dalvebex.model.user_info;

import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;

public final class RecommendPrefUtil {
    private RecommendPrefUtil() {
    }

    public static void addFollowing() {
        PreferenceUtils2.putLong("ADD_FOLLOWING", System.currentTimeMillis());
    }

    public static boolean canShowRecommends() {
        long lastRecommendTime = PreferenceUtils2.getLong("ADD_FOLLOWING", 0L);
        if (lastRecommendTime == 0) {
            return true;
        } else {
            return DateTimeUtils.isWithinSevenDays(lastRecommendTime);
        }
    }
}
