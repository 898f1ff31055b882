package com.dalvebex.tongzhuogame.international.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;

/**
 * Version checks and the app's store page. An optional upgrade the user has handled is not
 * offered again for a day.
 */
public final class AppStoreUtils {

    private static final String KEY_UPGRADE_HANDLED = "upgrade_handled_time";
    private static final long ASK_AGAIN_MS = 24L * 60 * 60 * 1000;

    private AppStoreUtils() {
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" after "1.9"); missing or
     * non-numeric parts count as 0.
     */
    private static int compare(String a, String b) {
        String[] pa = a == null ? new String[0] : a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int diff = Integer.compare(part(pa, i), part(pb, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D.*", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isVersionBelow(String version, String other) {
        return compare(version, other) < 0;
    }

    public static boolean isNewerVersion(String version, String other) {
        return compare(version, other) > 0;
    }

    public static boolean shouldUpgrade() {
        return System.currentTimeMillis() - PreferenceUtils2.getLong(KEY_UPGRADE_HANDLED, 0L) > ASK_AGAIN_MS;
    }

    public static void markUpgradeHandled() {
        PreferenceUtils2.putLong(KEY_UPGRADE_HANDLED, System.currentTimeMillis());
    }

    /**
     * Opens the app's page in the store app, or in the browser when there is no store app.
     */
    public static void openAppStore(Context context) {
        String id = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void launchAppStore(Context context) {
        openAppStore(context);
    }
}
