package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter of UserProfileView; none of its load methods take arguments.
 */
public interface UserProfilePresenter extends MvpPresenter<UserProfileView> {

    void loadSelf();

    void loadProfile();

    void loadFollowers();

    void loadFollowCount();

    void loadFeedCount();

    void loadBadges();

    void loadFeedsCount();
}
