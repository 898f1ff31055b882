package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.util.SparseBooleanArray;

import com.tencent.mmkv.MMKV;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.HashSet;
import java.util.Set;

public class MatchFilterPrefs {
    /**
     * These keys are built once, when the class is first loaded, from the uid at that moment. They
     * do not follow a later uid change within the same process.
     */
    public static final String minAgeKey = AppLike.selfUid() + "_MATCH_FILTER_MINAGE";
    public static final String maxAgeKey = AppLike.selfUid() + "_MATCH_FILTER_MAXAGE";
    public static final String genderKey = AppLike.selfUid() + "_MATCH_FILTER_GENDER";
    public static final String constellationKey = AppLike.selfUid() + "_MATCH_KEY_CONSTELLATION";

    public static void saveFilter(int minAge, int maxAge, int gender) {
        MMKV mkkv = MMKV.defaultMMKV();
        mkkv.putInt(minAgeKey, minAge);
        mkkv.putInt(maxAgeKey, maxAge);
        mkkv.putInt(genderKey, gender);
    }

    /**
     * Returns whichever stored entry the set yields first. Returns 0 when nothing is stored or the
     * set is empty. Entries are the decimal keys written by saveConstellations.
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
        int[] rs = new int[3];
        MMKV mkkv = MMKV.defaultMMKV();
        // The result is ordered min age, max age, gender. -1 and 0 are the "unset" values that
        // loadUsers leaves out of the request.
        rs[0] = mkkv.getInt(minAgeKey, -1);
        rs[1] = mkkv.getInt(maxAgeKey, -1);
        rs[2] = mkkv.getInt(genderKey, 0);
        return rs;
    }

    public static Set<String> getConstellationSet() {
        return MMKV.defaultMMKV().getStringSet(constellationKey, null);
    }

    public static void saveConstellations(SparseBooleanArray itemsSelected) {
        // An empty array keeps the previous selection. A non-empty array with no true entries
        // stores an empty set.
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
