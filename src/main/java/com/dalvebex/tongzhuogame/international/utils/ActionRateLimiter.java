/*
 * Throttles three user actions (greeting, matching and sending danmu) by keeping a list of recent
 * action timestamps for each preference key. Callers ask the matching isXAllowed method before
 * acting and call the matching recordX method after the action. Both paths build a
 * RateLimitRecord, whose loadConfig reads the stored list through PreferenceUtils2 and sets that
 * key's count and window. Recording drops the oldest entry once the list is full, so the allow
 * check compares the current time against the oldest stored time.
 */
package com.dalvebex.tongzhuogame.international.utils;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;

import java.util.ArrayList;

import timber.log.Timber;

public final class ActionRateLimiter {
    private ActionRateLimiter() {
    }

    public static boolean isGreetAllowed() {
        return checkAllowed("pref_greet_time");
    }

    public static boolean isMatchAllowed() {
        return checkAllowed("pref_limit_match_time");
    }

    public static boolean isDanmuAllowed() {
        return checkAllowed("pref_send_danmu_limit_time");
    }

    public static void recordGreet() {
        recordAction("pref_greet_time");
    }

    public static void recordMatch() {
        recordAction("pref_limit_match_time");
    }

    public static void recordDanmu() {
        recordAction("pref_send_danmu_limit_time");
    }

    /**
     * Allows the action while fewer than maxCount timestamps are stored; when the list holds
     * exactly maxCount, allows it only if the oldest is more than windowMillis old. For example,
     * with greetings (3 per 60000 ms) and stored times 0, 10000 and 20000, a call at 59000 gives
     * 59000, which is not above 60000, so it is denied; a call at 61000 is allowed. A list longer
     * than maxCount falls through to true.
     */
    private static boolean checkAllowed(String pref) {
        long currentTimeMillis = System.currentTimeMillis();
        RateLimitRecord record = new RateLimitRecord(pref).loadConfig();
        ArrayList<Long> timestamps = record.getTimestamps();
        int maxCount = record.getMaxCount();
        int windowMillis = record.getWindowMillis();
        if (timestamps == null) {
            // never used
            return true;
        }
        int actualCount = timestamps.size();
        // 次数没有满可以使用
        if (actualCount < maxCount) {
            return true;
        } else if (actualCount == maxCount) {
            //是否在期限内
            long divide = currentTimeMillis - timestamps.get(0);
            return divide > windowMillis;
        }

        return true;
    }

    /**
     * Reloads the record, removes index 0 if the list has reached maxCount, appends the current
     * time, and writes the whole list back under the same key; a null list (nothing recorded yet)
     * starts empty.
     */
    private static void recordAction(String pref) {
        RateLimitRecord record = new RateLimitRecord(pref).loadConfig();
        ArrayList<Long> timestamps = record.getTimestamps();
        if (timestamps == null) {
            // never used
            timestamps = new ArrayList<>();
        }
        if (timestamps.size() >= record.getMaxCount()) {
            timestamps.remove(0);
        }
        timestamps.add(System.currentTimeMillis());
        Timber.d("currentTimeMillis = " + timestamps.toString());

        PreferenceUtils2.putList(record.getKey(), timestamps);
    }

    private static class RateLimitRecord {
        private String key;
        private ArrayList<Long> timestamps;
        private int maxCount;
        private int windowMillis;

        RateLimitRecord(String key) {
            this.key = key;
        }

        int getWindowMillis() {
            return windowMillis;
        }

        int getMaxCount() {
            return maxCount;
        }

        public String getKey() {
            return key;
        }

        ArrayList<Long> getTimestamps() {
            return timestamps;
        }

        /**
         * Must run before the getters, since it fills both the timestamps and the limits: greet
         * and danmu allow 3 per 60000 ms, and match allows 6 per 300000 ms.
         */
        RateLimitRecord loadConfig() {
            timestamps = PreferenceUtils2.getLongList(key);

            switch (key) {
                case "pref_greet_time":
                case "pref_send_danmu_limit_time":
                    maxCount = 3;
                    windowMillis = 60 * 1000;
                    break;
                case "pref_limit_match_time":
                    maxCount = 6;
                    windowMillis = 5 * 60 * 1000;
                    break;
            }
            return this;
        }
    }
}
