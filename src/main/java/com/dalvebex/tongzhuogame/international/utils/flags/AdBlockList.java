package com.dalvebex.tongzhuogame.international.utils.flags;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;

import java.util.ArrayList;

/**
 * The ad feeds the user marked as not interesting, kept in the preferences by their unique id.
 */
public final class AdBlockList {

    private static final String KEY = "AD_NOT_INTERESTED";

    private AdBlockList() {
    }

    public static void addNotInterested(String uniqueId) {
        ArrayList<String> ids = PreferenceUtils2.getList(KEY);
        if (!ids.contains(uniqueId)) {
            ids.add(uniqueId);
            PreferenceUtils2.putList(KEY, ids);
        }
    }

    public static boolean isNotInterested(String uniqueId) {
        return PreferenceUtils2.<String>getList(KEY).contains(uniqueId);
    }
}
