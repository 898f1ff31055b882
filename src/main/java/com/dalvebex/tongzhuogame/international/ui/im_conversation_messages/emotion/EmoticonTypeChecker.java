package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

/**
 * Tells the emoji page from the emoticon pages.
 */
final class EmoticonTypeChecker {

    private EmoticonTypeChecker() {
    }

    static boolean isEmoji(String key) {
        return EmoticonTypes.isEmoticonPage(key);
    }
}
