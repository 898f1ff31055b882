package com.dalvebex.tongzhuogame.international.ui.game_rank.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.GameResultInfo;
import com.dalvebex.model.game.types.UserTalent;

/**
 * onUserNotFound hands back the requested uid, so the view can tell which lookup failed.
 */
public interface GameResultView extends MvpView {

    void onUserNotFound(String uid);

    void onGameResultLoaded(GameResultInfo gameResultInfo);

    void onUserTalentLoaded(UserTalent userTalent);

    void onGameResultUpdated(GameResultInfo gameResultInfo);

    void onUserTalentUpdated(UserTalent userTalent);
}
