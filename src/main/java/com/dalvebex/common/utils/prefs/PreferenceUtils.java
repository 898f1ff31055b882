package com.dalvebex.common.utils.prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The same preferences as {@link PreferenceUtils2}, under the name part of the app uses.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return PreferenceUtils2.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return PreferenceUtils2.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return PreferenceUtils2.getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return PreferenceUtils2.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceUtils2.putBoolean(key, value);
    }

    public static void putLong(String key, long value) {
        PreferenceUtils2.putLong(key, value);
    }

    public static void putString(String key, String value) {
        PreferenceUtils2.putString(key, value);
    }

    public static <T> T get(String key, T defValue) {
        return PreferenceUtils2.get(key, defValue);
    }

    public static void put(String key, Object value) {
        PreferenceUtils2.put(key, value);
    }

    public static <T> ArrayList<T> getList(String key) {
        return PreferenceUtils2.getList(key);
    }

    public static void putList(String key, List<?> list) {
        PreferenceUtils2.putList(key, list);
    }

    public static ArrayList<Long> getLongList(String key) {
        return PreferenceUtils2.getLongList(key);
    }

    public static void putLongList(String key, List<Long> list) {
        PreferenceUtils2.putList(key, list);
    }
}
