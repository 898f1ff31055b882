package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.user_info.types.FeedBusinessUser;

import java.util.List;

/**
 * The user count arrives separately from the list, through showStarUserCount.
 */
public interface StarUserView extends MvpView {

    void showStarUsers(List<FeedBusinessUser> users, boolean isRefresh);

    void showStarUserCount(int count);

    void onStarSent(int starId);
}
