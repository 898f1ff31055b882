/*
 * Sorts chat-list summaries by their boxed last-message time, in descending order because the
 * second argument is compared first; both times must be non-null.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.conversation;

import java.util.Comparator;

/**
 * Orders chat-list summaries newest last message first.
 */
public class ChatItemList implements Comparator<ConversationSummary> {

    @Override
    public int compare(ConversationSummary first, ConversationSummary second) {
        return second.lastMessageTime().compareTo(first.lastMessageTime());
    }
}
