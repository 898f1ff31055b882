/*
 * View contract the match presenter drives: it shows avatars while searching, the found opponent,
 * a countdown in seconds, the fight result, and a wait timeout.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ws.messages.FightData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

public interface MatchGameView extends MvpView {

    void showOpponent(MatchUser user);

    void showMatchCountdown(int secondsLeft);

    void addMatchingAvatar(String avatarUrl);

    void showFightResult(FightData fightData);

    void onWaitTimeout();
}
