package com.dalvebex.tongzhuogame.international.utils;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;

public final class StorageFlags {

    /** Private constructor to prevent instantiation of this utility class. */
    private StorageFlags() {
    }

    /**
     * Read a boolean flag from shared preferences.
     *
     * @param key the preference key to read
     * @return the stored flag value, or {@code false} if not set
     */
    public static boolean getFlag(String key) {
        // A missing key reads false, so setFlag and a never-written key look the same to readers.
        // Only setFlagPersisted can be told apart.
        return PreferenceUtils2.getBoolean(key, false);
    }

    /**
     * Store {@code false} for the given flag.
     *
     * @param key the preference key to write
     */
    public static void clearFlag(String key) {
        PreferenceUtils2.putBoolean(key, false);
    }

    /**
     * Store {@code true} for the given flag.
     *
     * @param key the preference key to write
     */
    public static void setFlagPersisted(String key) {
        PreferenceUtils2.putBoolean(key, true);
    }
}
