package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter of MatchView; enterRoom and enterFollowedRoom both take a room id string.
 */
public interface MatchPresenter extends MvpPresenter<MatchView> {

    void enterRoom(String roomId);

    void loadMoreRooms();

    void loadRooms(boolean nearby);

    void enterFollowedRoom(String roomId);

}
