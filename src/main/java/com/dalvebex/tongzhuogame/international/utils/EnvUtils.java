/*
 * Environment helpers with no shared state: a random lowercase-alphanumeric string, detection of
 * the Robolectric test runtime, debug-only StrictMode logging, the SIM country code, and an
 * installed-package check. Lookups that can fail return a fallback, an empty string or false,
 * rather than throwing.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;

import java.util.Random;

public final class EnvUtils {

    private EnvUtils() {
    }

    public static String randomString(int length) {
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        String al = "abcdefghijklmnopqrstuvwxyz0123456789";
        // Each character is drawn uniformly from the 36 letters and digits; a length of zero or
        // less gives an empty string.
        for (int i = 0; i < length; i++) {
            int j = r.nextInt(al.length());
            char ch = al.charAt(j);
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * check whether running under Robolectric
     */
    public static boolean isRobolectric() {
        boolean robolectric;
        try {
            // Class.forName either returns a class or throws, so a found class always gives true
            // and ClassNotFoundException gives false.
            robolectric = Class.forName("org.robolectric.Robolectric") != null;
        } catch (ClassNotFoundException e) {
            robolectric = false;
        }
        return robolectric;
    }

    public static void enableStrictMode() {
        // Only debug builds set the policies; both detect every check but only log, so violations
        // do not stop the app.
        if (SdkModule.DEBUG) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());

            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
    }

    public static String getSimCountry() {
        try {
            TelephonyManager manager = (TelephonyManager) AppLike.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // A missing service or any exception gives "" instead of null.
            if (manager == null) return "";
            return manager.getSimCountryIso();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) return false;

        try {
            // GET_ACTIVITIES only widens the lookup; a missing package throws
            // NameNotFoundException, which is swallowed so the method returns false.
            if (context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES) != null)
                return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }
}
