package com.dalvebex.tongzhuogame.international.utils;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;

public final class TeenagerModeHelper {

    private TeenagerModeHelper() {
    }

    /**
     * The teenager mode setting as last loaded from the server.
     */
    public static boolean isTeenagerMode() {
        return PreferenceUtils2.getBoolean("SETTING_TEENAGER_MODE", false);
    }
}
