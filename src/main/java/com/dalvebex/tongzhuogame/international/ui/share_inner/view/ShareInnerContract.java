/*
 * Pairs the two sides of sharing to a friend. ShareInnerView is the presenter side, bound to a
 * ShareFriendView: it loads friends and a group count and shares a ShareInnerInfo to a user id.
 * ShareFriendView receives the friend list, the count, the share outcome and a call to hide
 * progress.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner.view;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;

import java.util.List;

public interface ShareInnerContract {

  interface ShareInnerView extends MvpPresenter<ShareFriendView> {
    void shareToFriend(ShareInnerInfo shareInnerInfo,  String uid);

    void loadFriends();

    void loadGroupCount();
  }

  interface ShareFriendView extends MvpView {

    void showFriends(List<RelationshipModel> friends);

    void showCount(int count);

    void onShareSucceeded();

    void onShareFailed();

    void hideProgress();
  }
}
