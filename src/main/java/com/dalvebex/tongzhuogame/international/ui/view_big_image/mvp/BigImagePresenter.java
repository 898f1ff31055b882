package com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Presenter for the big-image screen, bound to BigImageView.
 */
public interface BigImagePresenter extends MvpPresenter<BigImageView> {

    /**
     * Takes the outcome of a permission request as a RxPermissions value.
     */
    void handlePermission(RxPermissions permission);
}
