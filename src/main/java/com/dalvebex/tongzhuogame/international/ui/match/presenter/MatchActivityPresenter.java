/*
 * Mosby presenter contract for the match activity, bound to MatchActivityView with no methods of
 * its own.
 */
package com.dalvebex.tongzhuogame.international.ui.match.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface MatchActivityPresenter extends MvpPresenter<MatchActivityView> {


}
