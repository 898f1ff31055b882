package com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * View contract for the big-image screen, which only toggles a progress indicator.
 */
public interface BigImageView  extends MvpView {

    void showProgress();

    void hideProgress();
}
