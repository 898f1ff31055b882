/*
 * MVP contract merging follower and following operations for one relationships screen, plus a
 * group count. Both deletions report back through the single onRelationshipRemoved callback, so
 * the view cannot tell from the callback which list changed.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;

import java.util.List;
import java.util.Map;

public interface RelationshipContract {
    interface RelationshipPresenter extends MvpPresenter<RelationshipView> {
        void loadOnlineStatus(String uids);
        void deleteFollower(long followerId);
        void deleteFollowing(long followerId);
        /**
         * The count is delivered through showGroupCount.
         */
        void loadGroupCount();

        void loadRelationships();
    }

    interface RelationshipView extends MvpView {
        void onLoadError();
        void onRelationshipRemoved(long followerId);
        void showFriends(List<RelationshipModel> userInfoList);
        void showOnlineStatus(Map<String, Integer> counts);
        void showGroupCount(int groupCount);
    }
}
