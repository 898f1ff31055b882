/*
 * Presenter contract for the match screen, bound to MatchGameView: timers, match message
 * subscription, empty conversation removal and usage recording.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface MatchGamePresenter extends MvpPresenter<MatchGameView> {

    void startWaitTimeout(int seconds);

    void removeEmptyConversation(long uid);

    void subscribeMatchMessages();

    void recordNormalMatchUse();

    void startCountdown(int seconds);
}
