/*
 * Keeps one LiveConfig in a static field shared by the whole process. hasLiveConfig reports
 * whether a non-null value has been set, and getLiveConfig returns null until then.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import com.dalvebex.model.common.LiveConfig;

/**
 * Static holder for the current {@link LiveConfig}.
 */
public final class LiveConfigHolder {

    private static LiveConfig liveConfig;

    private LiveConfigHolder() {
    }

    public static void setLiveConfig(LiveConfig liveConfig) {
        LiveConfigHolder.liveConfig = liveConfig;
    }

    public static boolean hasLiveConfig() {
        return liveConfig != null;
    }

    public static LiveConfig getLiveConfig() {
        return liveConfig;
    }
}
