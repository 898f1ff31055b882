/*
 * Callbacks through which a ChatContract presenter pushes conversation items, summaries, empty or
 * failed states and user online status to the chat-list screen.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.contract;

import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;
import java.util.Map;

/**
 * View of the chat list (home's chat tab).
 */
public interface ConversationView extends MvpView {

    void showConversations(List<ConversationItem> conversations);

    void showOtherConversations(List<ConversationItem> conversations);

    void showEmptyView();

    void showLoadFailed();

    void updateConversationItem(ConversationItem conversation);

    void insertConversations(boolean fromHolder, List<ConversationItem> conversations);

    void addUnreadConversation(ConversationSummary conversationSummary);

    void updateConversationSummary(ConversationSummary conversationSummary);

    /**
     * Takes the same String-to-Integer map shape that OpponentGridAdapter.updateUserStates merges
     * into its rows.
     */
    void showUserStatus(Map<String, Integer> statuses);
}
