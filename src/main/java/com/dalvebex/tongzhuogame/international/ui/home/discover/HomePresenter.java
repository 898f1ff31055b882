package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter of HomeView. handleAction takes the goto action and searchUser an id as strings, but loadFollowCount
 * takes a long.
 */
public interface HomePresenter extends MvpPresenter<HomeView> {

    void loadStartup();

    void loadFollowCount(long userId);

    void getMuteList();

    void requestUserBadge();

    void getSuperFeedLeftCount();

    void loadOperationals();

    void loadBanner();

    void loadFeeds();

    void loadAds();

    void loadMyRoom();

    void loadCountries();

    void loadRecommend();

    void loadFollowState();

    void loadRoomList();

    void checkUpdate();

    void requestPermissions();

    void handleAction(String action);

    void searchUser(String uid);

    void loadMyRoomStatus();

    void updateShareLocation(int shareLocation);
}
