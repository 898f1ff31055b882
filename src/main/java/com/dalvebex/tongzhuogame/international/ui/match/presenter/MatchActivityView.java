/*
 * Mosby view contract for the match activity, adding nothing to MvpView.
 */
package com.dalvebex.tongzhuogame.international.ui.match.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MatchActivityView extends MvpView {

}
