package com.dalvebex.tongzhuogame.international.ui.add_friend;

/**
 * Follow actions from the rows of the user search results: the row's follow tap, and the failure
 * of the follow request it started.
 */
public interface UserFollowListener extends FollowListener2 {

    void onUserFollowFailed();
}
