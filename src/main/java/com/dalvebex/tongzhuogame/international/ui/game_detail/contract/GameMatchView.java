/*
 * Mosby view contract covering user info, fight result, talent, follow state, and a result
 * location or its hidden state, plus toast, error and loading-dialog hooks.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.fights.FightResult;
import com.dalvebex.model.game.types.UserTalent;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.ResultLocation;

/**
 * Display callbacks for the match screen.
 */
public interface GameMatchView extends MvpView {

    void showToast(final String result);

    void showUserInfo(final UserInfoModel userInfoModel);

    void showFightResult(final FightResult fightResult);

    void showUserTalent(final UserTalent userTalent);

    void showError(final Throwable throwable);

    void showLocationHidden();

    void dismissLoadingDialog();

    /**
     * The parameter is a boxed Boolean, so null is a possible argument that implementations must
     * handle.
     */
    void showFollowState(Boolean following);

    void showResultLocation(ResultLocation location);

}
