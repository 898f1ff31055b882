/*
 * Presenter for UserProfileView that loads friend, visitor, follow, unread and feed counts and
 * refreshes or observes the user's own profile.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface UserProfilePresenter extends MvpPresenter<UserProfileView> {

    void loadFriendCount();

    void loadNewVisitorCount();

    void loadFollowCount();

    void refreshSelf();

    void loadUnreadMessageCount();

    void observeSelf();

    void loadFeedsCount();
}
