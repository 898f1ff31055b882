/*
 * Tracks a win streak and a cumulative win count in preferences to decide when shouldShowScore
 * returns true. resetAll zeroes both counters and stamps the reset time, opening a 14-day window
 * in which recordWin and resetStreak do nothing and shouldShowScore returns false.
 */
package com.dalvebex.tongzhuogame.international.utils;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;

public final class ScoreStreak {

    private static final int VICTORY_THRESHOLD = 10;
    private static final int STREAK_THRESHOLD = 3;
    private static final int COOLDOWN_MS = 1000 * 60 * 10;
    private static final int RESET_WINDOW_MS = 1000 * 60 * 60 * 24 * 14;
    private static final int LEVEL_TWO = 2;
    private static final int LEVEL_THREE = 3;

    private ScoreStreak() {
    }

    public static boolean shouldShowScore() {
        // When this flag reads true, for example after allowScoreDisplay, the method returns false
        // whatever the counters hold.
        boolean displayAllowed = StorageFlags.getFlag("SCORE_CAN_SHOW");
        boolean inCooldownPeriod = isInResetWindow();
        if (displayAllowed || inCooldownPeriod) return false;

        int consecutiveWins = PreferenceUtils2.getInt("SCORE_STREAK", 0);
        int totalWins = PreferenceUtils2.getInt("SCORE_CUMULATIVE_VICTORY", 0);
        // Either a streak of 3 or 10 total wins is enough on its own.
        return (consecutiveWins >= STREAK_THRESHOLD) || (totalWins >= VICTORY_THRESHOLD);
    }

    public static void resetStreak() {
        if (isInResetWindow()) return;

        PreferenceUtils2.putInt("SCORE_STREAK", 0);
        int currentVictories = PreferenceUtils2.getInt("SCORE_CUMULATIVE_VICTORY", 0);
        // Below 10 cumulative wins the count is left alone; from 10 on it drops by one, so 12
        // becomes 11.
        if (currentVictories >= VICTORY_THRESHOLD) {
            PreferenceUtils2.putInt("SCORE_CUMULATIVE_VICTORY", currentVictories - 1);
        }
    }

    public static boolean isInResetWindow() {
        long resetTimestamp = PreferenceUtils2.getLong("SCORE_RESET_TIME", 0L);
        // 0 means resetAll has never stamped a time, so there is no window.
        if (resetTimestamp <= 0) return false;

        // The window is 14 days, 1,209,600,000 ms, which still fits in an int.
        return System.currentTimeMillis() - resetTimestamp < RESET_WINDOW_MS;
    }

    public static void allowScoreDisplay() {
        StorageFlags.setFlagPersisted("SCORE_CAN_SHOW");
    }

    public static void recordWin() {
        if (isInResetWindow()) return;

        int currentStreak = PreferenceUtils2.getInt("SCORE_STREAK", 0);
        PreferenceUtils2.putInt("SCORE_STREAK", currentStreak + 1);

        int totalVictories = PreferenceUtils2.getInt("SCORE_CUMULATIVE_VICTORY", 0);
        PreferenceUtils2.putInt("SCORE_CUMULATIVE_VICTORY", totalVictories + 1);
    }

    public static void resetAll() {
        PreferenceUtils2.putInt("SCORE_STREAK", 0);
        PreferenceUtils2.putInt("SCORE_CUMULATIVE_VICTORY", 0);
        PreferenceUtils2.putLong("SCORE_RESET_TIME", System.currentTimeMillis());
    }
}
