/*
 * Mosby view for game invites; it adds no methods to MvpView.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface GameInviteView extends MvpView {

}
