/*
 * Callbacks the match presenter drives: each countdown value, the timer's end, and the matched
 * user.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

public interface MatchUserView extends MvpView {

    void showCountdown(int countdown);

    void onCountdownEnd();

    void showMatch(MatchUser user);
}
