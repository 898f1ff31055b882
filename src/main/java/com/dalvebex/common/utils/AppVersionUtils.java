package com.dalvebex.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dalvebex.common.utils.image.ImageUrlUtils;

public final class AppVersionUtils {

    private AppVersionUtils() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    /**
     * True under Robolectric, whose device fingerprint is "robolectric".
     */
    public static boolean isUnitTest() {
        return "robolectric".equals(Build.FINGERPRINT);
    }

    /**
     * The full URL of an image that the user with the given id shows, for saving it.
     */
    public static String buildImagePath(String ownerId, String url) {
        return ImageUrlUtils.formatUrl(url);
    }
}
