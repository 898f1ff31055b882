/*
 * Holds one string and checks other strings for exact, case-sensitive equality with it.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.util;

import android.text.TextUtils;

public class StringMatcher {
    private String text;

    public StringMatcher(String text) {
        this.text = text;
    }

    public boolean matches(String othertext) {
        // TextUtils.equals makes two nulls match and fails a null against any non-null string.
        return TextUtils.equals(text, othertext);
    }
}
