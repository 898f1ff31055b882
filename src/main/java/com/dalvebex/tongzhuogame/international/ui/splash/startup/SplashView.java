package com.dalvebex.tongzhuogame.international.ui.splash.startup;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Callbacks the splash presenter uses to drive the startup screen's UI.
 */
public interface SplashView extends MvpView {
    void showMessage(String url);

    void showAgreement();

    void setFirstLaunch(boolean isFirstLaunch);

    void setUserId(long uid);

    void setStartTime(long uid);

    void setDelay(long uid);

    void showAd(String storeLink);

    void showLoading();

    void hideLoading();
}
