/*
 * Marker view contract for room editing: it declares no methods and only extends Mosby's MvpView.
 */
package com.dalvebex.tongzhuogame.international.ui.live.roomedit;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface RoomEditPresenter extends MvpView {

}
