/*
 * Operations for a list of users tied to one uid: first load, loading more, and follow or unfollow
 * by list position.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.user_info.types.FeedBusinessUser;

public interface StarUserPresenter extends MvpPresenter<StarUserView> {

    void loadStarUsers(String uid);

    void unfollowUser(FeedBusinessUser user, int position);

    void followUser(FeedBusinessUser user, int position, String message);

    void loadMoreStarUsers();
}
