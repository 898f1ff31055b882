package com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * View contract for the big-image screen: storage permission granted (save the image), or refused
 * (onStoragePermissionDenied, where the screens show the settings dialog).
 */
public interface BigImageView  extends MvpView {

    void onStoragePermissionGranted();

    void onStoragePermissionDenied();
}
