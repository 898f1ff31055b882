/*
 * View contract that receives one user's gift rank info; GiftRankListView is its presenter
 * contract.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.user_info.types.UserGiftRankInfo;

public interface UserGiftRankView extends MvpView{
    void showGiftRankInfo(UserGiftRankInfo userGiftRankInfo);
}
