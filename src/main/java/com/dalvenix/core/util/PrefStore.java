/*
 * Keeps one process-wide handle on a private SharedPreferences file named core_pref_store. Callers
 * get it through getInstance and use it for string reads and asynchronous string writes.
 */
package com.dalvenix.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The core library's own preferences file.
 */
public class PrefStore {

    /**
     * volatile makes a thread that skips the lock see a fully built instance, which the double
     * check in getInstance relies on.
     */
    private static volatile PrefStore instance;

    private final SharedPreferences prefs;

    private PrefStore(Context context) {
        // The application context is used so the singleton holds no Activity. Only the first
        // caller's context is ever used.
        prefs = context.getApplicationContext().getSharedPreferences("core_pref_store", Context.MODE_PRIVATE);
    }

    public static PrefStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefStore.class) {
                // A second check under the lock keeps two threads that both passed the first check
                // from building two stores.
                if (instance == null) {
                    instance = new PrefStore(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background. No
        // success or failure reaches the caller.
        prefs.edit().putString(key, value).apply();
    }
}
