/*
 * Presenter contract bound to a GroupListView: it loads groups, with a refresh flag, and shares a
 * ShareInnerInfo to one group id.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner.view;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.game_live.ShareInnerInfo;

public interface ShareGroupView extends MvpPresenter<GroupListView> {

  void shareToGroup(ShareInnerInfo shareInnerInfo, String imGroupId);

  void loadGroups(boolean refresh);
}
