/*
 * Declares the view side that an MvpPresenter<MessageListView> drives: it receives full message
 * lists, appended pages and a signal that no more messages exist.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.List;

public interface MessageListView extends MvpView {

    void showMessages(List<ImMessage> messages, boolean scrollToBottom);

    void appendMessages(List<ImMessage> messages);

    void noMoreMessages();

}
