/*
 * Presenter contract bound to a ChatListView: it loads conversations and shares a ShareInnerInfo
 * to one target id, flagged by isGroup.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner.view;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.game_live.ShareInnerInfo;

public interface ShareDetailView extends MvpPresenter<ChatListView> {

  void shareToConversation(ShareInnerInfo shareInnerInfo,  String targetId,boolean isGroup);

  void loadChats();

}
