/*
 * Presenter for a group's notice. updateNotice and publishNotice take the GroupInfo and the text,
 * while loadNotice takes only a boxed Long group id.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.group.GroupInfo;

public interface GroupNoticePresenter extends MvpPresenter<GroupNoticeView> {

    void updateNotice(GroupInfo groupInfo, String notice);

    void loadNotice(Long groupId);

    void publishNotice(GroupInfo groupInfo, String message);
}
