package com.dalvebex.tongzhuogame.international.utils;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;

import q.e.a.u_2;

public final class PlayTimeTracker {

    private PlayTimeTracker() {
    }

    public static void addPlayTime(long time) {
        u_2 now = u_2.A();
        String key = "" + now.u() + now.o();
        long count = PreferenceUtils2.getLong(key, 0L);
        PreferenceUtils2.putLong(key, count + time);
    }

    public static boolean isPlayTimeLimitReached() {
        u_2 now = u_2.A();
        // The limit is 120000 in debug builds and 3600000 otherwise, in the units passed to
        // addPlayTime. A key with no entry reads as 0.
        int playTimeLimit = SdkModule.isDebug ? 120000 : 3600000;
        long count = PreferenceUtils2.getLong("" + now.u() + now.o(), 0L);
        return count >= playTimeLimit;
    }
}
