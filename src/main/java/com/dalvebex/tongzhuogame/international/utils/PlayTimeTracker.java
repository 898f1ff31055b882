/*
 * Adds up play time per calendar day in preferences and checks it against a daily limit. The limit
 * is 3600000, or 120000 in debug builds, in whatever unit addPlayTime receives (one hour and two
 * minutes if that unit is milliseconds).
 */
package com.dalvebex.tongzhuogame.international.utils;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;

import org.threeten.bp.ZonedDateTime;

public final class PlayTimeTracker {

    private PlayTimeTracker() {
    }

    public static void addPlayTime(long time) {
        ZonedDateTime now = ZonedDateTime.now();
        // The key is the month followed by the day, with no year or separator, so 3 July gives
        // "37".
        String key = "" + now.getMonthValue() + now.getDayOfMonth();
        long count = PreferenceUtils2.getLong(key, 0L);
        PreferenceUtils2.putLong(key, count + time);
    }

    public static boolean isPlayTimeLimitReached() {
        ZonedDateTime now = ZonedDateTime.now();
        int playTimeLimit = SdkModule.isDebug ? 120000 : 3600000;
        long count = PreferenceUtils2.getLong("" + now.getMonthValue() + now.getDayOfMonth(), 0L);
        return count >= playTimeLimit;
    }
}
