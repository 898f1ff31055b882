/*
 * MVP contract for a followers list: the presenter loads followers and online status and deletes
 * followers, and the view receives each result or a load error through its callbacks.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;

import java.util.List;
import java.util.Map;

public interface FollowerContract {
    interface FollowerPresenter extends MvpPresenter<FollowerView> {

        /**
         * All ids arrive as one string; its format is defined by the implementing presenter.
         */
        void loadOnlineStatus(String uids);

        void deleteFollower(long followerId);

        void loadFollowers();
    }

    interface FollowerView extends MvpView {

        void onLoadError();

        /**
         * Takes the same id passed to deleteFollower.
         */
        void onFollowerRemoved(long followerId);

        void showFriends(List<RelationshipModel> userInfoList);
        void showOnlineStatus(Map<String, Integer> counts);

    }
}
