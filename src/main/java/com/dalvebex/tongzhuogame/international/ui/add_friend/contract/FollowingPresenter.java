/*
 * Presenter contract for a following list: changing one entry's follow state by position, removing
 * a follower, and loading followers.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface FollowingPresenter extends MvpPresenter<FollowingView> {

    void updateFollowing(long uid, int position, String action);

    void deleteFollower(long tid);

    void loadFollowers(boolean refresh);
}
