/*
 * Callbacks a game detail screen receives: talent, loaded game data, or a notice that loading the
 * game data failed.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.types.UserTalent;

public interface GameDetailView extends MvpView {

    void showUserTalent(UserTalent userTalent);

    void showGameData(GameData game);

    void onGameDataLoadFailed();
}
