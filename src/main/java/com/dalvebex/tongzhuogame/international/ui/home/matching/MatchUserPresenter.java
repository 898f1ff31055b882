/*
 * Presenter contract for the match screen: countdown ticks, a timed end, and match-success
 * listening.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface MatchUserPresenter extends MvpPresenter<MatchUserView> {

    void scheduleCountdownEnd(int seconds);

    void startCountdown(int countdown);

    void observeMatchSuccess();
}
