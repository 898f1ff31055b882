/*
 * Persists the match filter in the default MMKV store under keys prefixed with the user's uid.
 * getFilter reads back what saveFilter wrote as [minAge, maxAge, gender], defaulting to -1 for
 * each unset age and 0 for an unset gender. Constellation choices are kept as a set of number
 * strings that saveConstellations writes and the getters read back, either whole or as a single
 * int.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.util.SparseBooleanArray;

import com.tencent.mmkv.MMKV;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.HashSet;
import java.util.Set;

public class MatchFilterPrefs {
    /**
     * The key strings are built once, at class initialization, from whatever AppLike.selfUid()
     * returns at that moment.
     */
    public static final String minAgeKey = AppLike.selfUid() + "_MATCH_FILTER_MINAGE";
    public static final String maxAgeKey = AppLike.selfUid() + "_MATCH_FILTER_MAXAGE";
    public static final String genderKey = AppLike.selfUid() + "_MATCH_FILTER_GENDER";
    public static final String constellationKey = AppLike.selfUid() + "_MATCH_KEY_CONSTELLATION";

    public static void saveFilter(int minAge, int maxAge, int gender) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putInt(minAgeKey, minAge);
        mmkv.putInt(maxAgeKey, maxAge);
        mmkv.putInt(genderKey, gender);
    }

    /**
     * Parses the first entry the stored set's iterator yields, and returns 0 when nothing was
     * saved or the saved set is empty.
     */
    public static int getConstellation() {
        Set<String> set = MMKV.defaultMMKV().getStringSet(constellationKey, null);
        if (set != null) {
            for (String it : set) {
                return Integer.valueOf(it);
            }
        }
        return 0;
    }

    public static int[] getFilter() {
        int[] filter = new int[3];
        MMKV mmkv = MMKV.defaultMMKV();
        filter[0] = mmkv.getInt(minAgeKey, -1);
        filter[1] = mmkv.getInt(maxAgeKey, -1);
        filter[2] = mmkv.getInt(genderKey, 0);
        return filter;
    }

    public static Set<String> getConstellationSet() {
        return MMKV.defaultMMKV().getStringSet(constellationKey, null);
    }

    public static void saveConstellations(SparseBooleanArray itemsSelected) {
        // Only keys mapped to true are stored, so {3:true, 5:false} stores {"3"}; an empty array
        // writes nothing and leaves the earlier selection in place.
        if (itemsSelected.size() > 0) {
            Set<String> set = new HashSet<>();
            for (int i = 0; i < itemsSelected.size(); i++) {
                if (itemsSelected.get(itemsSelected.keyAt(i))) {
                    set.add(String.valueOf(itemsSelected.keyAt(i)));
                }
            }
            MMKV.defaultMMKV().putStringSet(constellationKey, set);
        }
    }
}
