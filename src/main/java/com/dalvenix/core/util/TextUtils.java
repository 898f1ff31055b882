package com.dalvenix.core.util;

public class TextUtils {

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
