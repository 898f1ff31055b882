/*
 * View contract for one room user's panel, which receives that user's profile and gift rank list;
 * ViewerActionView is the presenter contract bound to it.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.GiftRankData;

import java.util.List;

public interface RoomUserView extends MvpView {

    void showUserInfo(UserInfoModel userInfoModel);

    void showGiftRank(List<GiftRankData> giftRankDataList);
}
