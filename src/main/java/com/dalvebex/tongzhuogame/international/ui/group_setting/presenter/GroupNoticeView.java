/*
 * Receives the notice presenter's outcomes. Publish and update each report a success flag with the
 * group info, showOwner receives a user model, and hideLoading ends the waiting state.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.UserInfoModel;

public interface GroupNoticeView extends MvpView {

    void onNoticePublished(boolean publishSuccess, GroupInfo groupInfo);

    void onNoticeUpdated(boolean updated, GroupInfo info);

    void showOwner(UserInfoModel userInfoModel);

    void hideLoading();
}
