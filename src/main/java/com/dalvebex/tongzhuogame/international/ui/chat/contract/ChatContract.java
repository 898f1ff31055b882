/*
 * Operations the chat-list view can ask of its presenter: loading and observing conversations,
 * removing or refreshing one by its summary, clearing unread by conversation id, and fetching user
 * status.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.contract;

import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter of the chat list (home's chat tab).
 */
public interface ChatContract extends MvpPresenter<ConversationView> {

    void deleteMessage(String messageId);

    void loadConversations();

    void observeConversationChanges();

    void refreshGroupConversation(ConversationSummary conversationSummary);

    void removeConversation(ConversationSummary conversationSummary);

    void loadUserConversation(ConversationSummary conversationSummary, boolean isAppend);

    /**
     * Takes the ids as a single String rather than a list.
     */
    void loadUserStatus(String ids);

    void clearUnread(String conversationId);
}
