/*
 * Declares what a greet-conversation presenter offers its view. It can load the greet list and
 * later pages after a given item. It can load, delete or clear unread for a single greet. It can
 * also watch for the newest greet, delete every greet and report a count.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;

public interface GreetConversationPresenter extends MvpPresenter<GreetConversationView> {

    void loadGreetList();

    void loadGreetsAfter(ConversationItem conversationItem);

    void deleteGreet(ConversationSummary item);

    void loadGreet(ConversationSummary item);

    void clearUnread(String conversationId);

    void observeLatestGreet();

    void deleteAllGreets();

    int getGreetCount();
}
