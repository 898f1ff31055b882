package com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.tbruyelle.rxpermissions.d_2;

/**
 * Presenter for the big-image screen, bound to BigImageView.
 */
public interface BigImagePresenter extends MvpPresenter<BigImageView> {

    /**
     * Takes the outcome of a permission request as a d_2 value.
     */
    void handlePermission(d_2 permission);
}
