package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import android.text.TextUtils;

/**
 * Tells the emoji page from the emoticon pages.
 */
final class EmoticonTypeChecker {

    private EmoticonTypeChecker() {
    }

    static boolean isEmoji(String key) {
        return TextUtils.equals(key, EmoticonTypes.EMOJI);
    }
}
