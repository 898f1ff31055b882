package com.dalvebex.tongzhuogame.international.utils;

/**
 * Counts the wide characters of a text (CJK, kana, hangul and full-width forms), which take two
 * columns; length limits add them so that each counts twice.
 */
public final class TextWidthUtils {

    private TextWidthUtils() {
    }

    public static int countWideChars(String text) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            if ((c >= 0x1100 && c <= 0x115F) || (c >= 0x2E80 && c <= 0xA4CF) || (c >= 0xAC00 && c <= 0xD7A3)
                    || (c >= 0xF900 && c <= 0xFAFF) || (c >= 0xFE30 && c <= 0xFE4F) || (c >= 0xFF00 && c <= 0xFF60)
                    || (c >= 0xFFE0 && c <= 0xFFE6) || (c >= 0x20000 && c <= 0x3FFFD)) {
                count++;
            }
            i += Character.charCount(c);
        }
        return count;
    }

    public static int getTextWidth(String text) {
        return countWideChars(text);
    }

    public static int getWidth(String text) {
        return countWideChars(text);
    }
}
