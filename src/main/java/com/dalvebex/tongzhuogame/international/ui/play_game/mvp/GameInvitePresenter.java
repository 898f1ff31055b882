/*
 * Mosby presenter contract for game invites, attached to GameInviteView.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface GameInvitePresenter extends MvpPresenter<GameInviteView> {

    void showInvite(long challengeId, String userName);
}
