/*
 * View contract for the following list: receives follow items, per-uid follow-state changes at a
 * list position, and load or follow failures.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ui.add_friend.model.FollowItem;

import java.util.List;

public interface FollowingView extends MvpView {

    void updateFollowState(long uid, boolean newFollowState, int position);

    void onFollowFailed();

    void onLoadFailed();

    void showFollowings(List<FollowItem> followings);
}
