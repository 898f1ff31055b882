/*
 * MVP contract for a following list: the presenter loads followed users and online status and
 * removes follows, and the view receives each result or a load error through its callbacks.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;

import java.util.List;
import java.util.Map;

public interface FollowingContract {
    interface FollowingPresenter extends MvpPresenter<FollowingView> {

        void loadOnlineStatus(String uids);

        /**
         * Removal is reported back through onFollowingRemoved.
         */
        void deleteFollowing(long followerId);

        void loadFollowing();
    }

    interface FollowingView extends MvpView {

        void onLoadError();

        /**
         * Takes the same id passed to deleteFollowing.
         */
        void onFollowingRemoved(long followerId);

        void showFriends(List<RelationshipModel> userInfoList);
        void showOnlineStatus(Map<String, Integer> counts);

    }
}
