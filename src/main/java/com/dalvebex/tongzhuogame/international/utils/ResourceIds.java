/*
 * Looks up drawable and string resource ids at runtime from a name built as a prefix plus a
 * number, so callers pass ranks or dan values instead of generated constants.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

public final class ResourceIds {

    public static final String VOICE_CARD_BG_PREFIX = "bg_voice_card_item_";
    public static final String LIVE_ITEM_BG_PREFIX = "bg_live_item_";

    public static final String ICON_PREFIX = "ic_";
    private static final String RANK_CURRENT_ICON_PREFIX = "icon_rank_current_";
    private static final String RANK_TOTAL_ICON_PREFIX = "icon_rank_total_";
    private static final String TOTAL_RANK_BG_PREFIX = "bg_total_rank_";
    private static final String DAN_ICON_PREFIX = "icon_dan_";
    private static final String DAN_BIG_ICON_PREFIX = "icon_dan_big_";

    private ResourceIds() {
    }

    /**
     * getIdentifier returns 0 when no resource has that name, so an unknown rank or dan yields 0
     * instead of an exception.
     */
    public static int drawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int stringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int currentRankIconId(Context context, int rank) {
        return drawableId(context, RANK_CURRENT_ICON_PREFIX + rank);
    }

    public static int totalRankBgId(Context context, int rank) {
        return drawableId(context, TOTAL_RANK_BG_PREFIX + rank);
    }

    public static int danIconId(Context context, int dan) {
        return danIconId(context, String.valueOf(dan));
    }

    public static int danIconId(Context context, String dan) {
        return drawableId(context, DAN_ICON_PREFIX + danLevel(dan));
    }

    public static int bigDanIconId(Context context, String dan) {
        return drawableId(context, DAN_BIG_ICON_PREFIX + danLevel(dan));
    }

    /**
     * Maps a dan value to a level in groups of five, with each multiple of five kept in the lower
     * group: 5 gives 1 − 1 = 0, 7 gives 1, 30 gives 6 − 1 = 5, 31 gives 6, 40 is capped at 6, and
     * 0 gives −1. A non-numeric string throws NumberFormatException.
     */
    private static int danLevel(String dan) {
        int danValue = Integer.parseInt(dan);
        int level = danValue / 5;
        if (level > 6) {
            level = 6;
        } else if (danValue % 5 == 0) {
            level -= 1;
        }
        return level;
    }
}
