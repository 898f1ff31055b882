/*
 * Screen callbacks a presenter drives: it pushes the conversation list to show and reports whether
 * a share to a conversation succeeded or failed.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;

import java.util.List;

public interface ChatListView extends MvpView {


  void showChats(List<ConversationItem> conversationItems);

  void onShareSucceeded();

  void onShareFailed();
}
