/*
 * Actions the recommendation dialog asks of its presenter: loading user or group lists, and
 * following or joining either one item at a row position or a whole list at once.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.RecommendedUser;

import java.util.List;

public interface RecommendationPresenter extends MvpPresenter<RecommendationView> {

    void loadUserRecommendations();

    void loadGroupRecommendations();

    void joinGroup(GroupInfo info, int position);

    void followUser(RecommendedUser user, int position);

    void followAllUsers(List<RecommendedUser> users);

    void joinAllGroups(List<GroupInfo> groups);
}
