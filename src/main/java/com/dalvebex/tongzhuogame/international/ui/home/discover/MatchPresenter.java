package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter of MatchView; startMatch and matchByTag both take a tag string.
 */
public interface MatchPresenter extends MvpPresenter<MatchView> {

    void startMatch(String tag);

    void cancelMatch();

    void setMatchEnabled(boolean isEnable);

    void matchByTag(String tag);

}
