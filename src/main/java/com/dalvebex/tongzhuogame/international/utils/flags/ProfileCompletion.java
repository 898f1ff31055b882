package com.dalvebex.tongzhuogame.international.utils.flags;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.app.AppLike;

/**
 * The signed-in user's profile completion (0-100) as last computed, and whether the guide to
 * complete it was dismissed. clearProgress() drops the stored value so it is computed again.
 */
public final class ProfileCompletion {

    private ProfileCompletion() {
    }

    private static String progressKey() {
        return AppLike.selfUid() + "_PROFILE_PROGRESS";
    }

    private static String dismissedKey() {
        return AppLike.selfUid() + "_PROFILE_GUIDE_DISMISSED";
    }

    public static void setProgress(int progress) {
        PreferenceUtils2.putInt(progressKey(), progress);
    }

    public static int getProgress() {
        return PreferenceUtils2.getInt(progressKey(), 0);
    }

    public static boolean isProgressStarted() {
        return PreferenceUtils2.getInt(progressKey(), -1) >= 0;
    }

    public static boolean shouldShowGuide() {
        return getProgress() < 100 && !PreferenceUtils2.getBoolean(dismissedKey(), false);
    }

    public static void dismissEditProfileBadge() {
        PreferenceUtils2.putBoolean(dismissedKey(), true);
    }

    public static void clearProgress() {
        PreferenceUtils2.remove(progressKey());
    }
}
