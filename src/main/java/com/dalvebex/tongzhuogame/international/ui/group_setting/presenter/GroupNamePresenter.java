/*
 * Presenter that renames a group, taking the current GroupInfo and the new name, and reports to a
 * GroupNameView.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.group.GroupInfo;

public interface GroupNamePresenter extends MvpPresenter<GroupNameView> {
  void updateName(GroupInfo info, String name);
}
