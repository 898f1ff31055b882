/*
 * Callbacks that RecommendationPresenter2 drives: the show methods render loaded, empty or
 * finished lists, and the on methods report successful follows and joins, singly by list position
 * or in bulk by returned ids.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.RecommendedUser;

import java.util.List;

public interface RecommendationView extends MvpView {
    void showGroups(List<GroupInfo> groups);

    void showUsers(List<RecommendedUser> users);

    void onUserFollowed(int position);

    void onUsersFollowed(List<Long> uids);

    void onGroupsJoined(List<Long> gids);

    void onGroupJoined(int position);

    void showLoadEnd();

    void showEmptyView();
}
