/*
 * Reads one string from the app's default SharedPreferences and returns defValue when the key is
 * absent. If the key holds a value of another type, getString throws ClassCastException.
 */
package com.dalvenix.core.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the app's default preferences.
 */
public class SpUtil {

    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
