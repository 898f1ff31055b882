/*
 * Screen callbacks a presenter drives: it pushes the loaded groups, reports a failed load, and
 * reports a share's success or failure.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.types.GroupData;

import java.util.List;

public interface GroupListView extends MvpView {
  void onGroupsLoadFailed();

  void showGroups(List<GroupData> groups);

  void onShareSucceeded();

  void onShareFailed();
}
