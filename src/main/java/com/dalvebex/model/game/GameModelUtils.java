/*
 * Stores per-user play counts in PreferenceUtils2 under the uid joined with the game id, e.g. key
 * "42x", defaulting to 0.
 */
package com.dalvebex.model.game;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;

public final class GameModelUtils {
    private GameModelUtils() {
    }

    public static void plusGamePlayTimes(long uid, String gameId) {
        PreferenceUtils2.put(uid + gameId, 1 + PreferenceUtils2.get(uid + gameId, 0));
    }

    public static int getGamePlayTimesById(long uid, String id) {
        return PreferenceUtils2.get(uid + id, 0);
    }

}
