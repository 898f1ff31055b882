/*
 * Receives the rename result as a success flag with the group info, plus hideLoading to end the
 * waiting state.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.GroupInfo;

public interface GroupNameView extends MvpView {

  void onNameUpdated(boolean success, GroupInfo groupInfo);

  void hideLoading();
}
