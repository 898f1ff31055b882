package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import android.text.TextUtils;

/**
 * The page keys and item types of the emoticon panel and the ids of the custom page's entries.
 */
public final class EmoticonTypes {
    public static final String EMOJI = "emoji";
    public static final String CUSTOM = "custom";
    public static final String GIF_PLUS = "gif_plus";
    public static final String ADD_ENTRY = "add";
    public static final String STORE_ENTRY = "edit";

    private EmoticonTypes() {
    }

    public static boolean isCustom(String keyOrType) {
        return TextUtils.equals(keyOrType, CUSTOM);
    }

    public static boolean isGifPlus(String type) {
        return TextUtils.equals(type, GIF_PLUS);
    }

    public static boolean isAddEntry(String id) {
        return TextUtils.equals(id, ADD_ENTRY);
    }

    public static boolean isStoreEntry(String id) {
        return TextUtils.equals(id, STORE_ENTRY);
    }

    /**
     * An emoticon page (an official package) shows emoticon cells; the emoji page shows small emoji cells.
     */
    public static boolean isEmoticonPage(String key) {
        return !TextUtils.equals(key, EMOJI);
    }

    /**
     * The emoji page has 8 columns, the other pages 4.
     */
    public static boolean isCompactPage(String key) {
        return TextUtils.equals(key, EMOJI);
    }
}
