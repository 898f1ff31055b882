package com.dalvebex.tongzhuogame.international.ui.login.contract;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * showErrorMessage takes a string resource id. showToast takes text that is already built.
 */
public interface PhoneLoginView extends MvpView {

    void showErrorMessage(@StringRes int msg);

    void showWarning(int leftTime);

    void showToast(String msg);

    void hideProgress();

    void showCountdown(int t);

    void onCodeSent();
}
