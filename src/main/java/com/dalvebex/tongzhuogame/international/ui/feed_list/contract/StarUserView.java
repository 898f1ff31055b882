package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.user_info.types.FeedBusinessUser;

import java.util.List;

/**
 * Follow and unfollow results arrive separately from the list, through onUserFollowed and onUserUnfollowed.
 */
public interface StarUserView extends MvpView {

    void showStarUsers(List<FeedBusinessUser> users, boolean isLastPage);

    void onUserUnfollowed(int position);

    void onUserFollowed(int position);
}
