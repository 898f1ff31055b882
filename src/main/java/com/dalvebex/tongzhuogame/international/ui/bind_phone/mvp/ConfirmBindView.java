package com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * There is no success callback here. showCountdown takes its value in seconds.
 */
public interface ConfirmBindView extends MvpView {

    void showLoading();

    void hideLoading();

    void onBindError();

    void showCountdown(int seconds);

}
