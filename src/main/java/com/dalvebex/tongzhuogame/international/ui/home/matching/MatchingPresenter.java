/*
 * Presenter contract for the matching list: filtered user pages, remaining match times, and paying
 * for more.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface MatchingPresenter extends MvpPresenter<MatchingView> {

    void loadUsers(int minAge, int maxAge, int page, int gender, int sign);

    void loadMatchTimes();

    void payForMatchTime();
}
