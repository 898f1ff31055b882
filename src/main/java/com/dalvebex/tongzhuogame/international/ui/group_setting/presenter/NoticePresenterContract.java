/*
 * Presenter that loads by a long id and reports to a SendToMembersView.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface NoticePresenterContract extends MvpPresenter<SendToMembersView> {
  void loadNotice(long id);
}
