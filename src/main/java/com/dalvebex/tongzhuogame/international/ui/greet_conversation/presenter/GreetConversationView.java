/*
 * Declares the callbacks a greet-conversation presenter uses to drive its screen: clearing the
 * list, showing a page of items with a flag for whether they extend the list, signalling that no
 * more items exist, showing one item and reporting an updated summary.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;

import java.util.List;

public interface GreetConversationView extends MvpView {

    void clearGreetList();

    void showNoMoreGreets();

    void showGreet(ConversationItem conversationItem);

    void onGreetUpdated(ConversationSummary item);

    void showGreetList(List<ConversationItem> data, boolean loadMore);
}
