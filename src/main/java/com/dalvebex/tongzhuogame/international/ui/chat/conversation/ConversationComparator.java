package com.dalvebex.tongzhuogame.international.ui.chat.conversation;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.Comparator;

/**
 * Orders IM conversations newest last message first; conversations with no message go last.
 */
public class ConversationComparator implements Comparator<EMConversation> {

    @Override
    public int compare(EMConversation first, EMConversation second) {
        return Long.compare(lastTime(second), lastTime(first));
    }

    private static long lastTime(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0L : last.getMsgTime();
    }
}
