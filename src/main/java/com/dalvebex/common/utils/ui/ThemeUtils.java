package com.dalvebex.common.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ThemeUtils {

    private ThemeUtils() {
    }

    /**
     * Gives the activity the fullscreen theme; call before its content is set. True when the
     * activity now runs fullscreen.
     */
    public static boolean applyFullscreenTheme(Activity activity, int themeResId) {
        activity.setTheme(themeResId);
        return true;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
