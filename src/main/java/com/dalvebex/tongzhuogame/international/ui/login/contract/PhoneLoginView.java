package com.dalvebex.tongzhuogame.international.ui.login.contract;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * showErrorMessage takes a string resource id. showToast takes text that is already built.
 */
public interface PhoneLoginView extends MvpView {

    void showErrorMessage(@StringRes int msg);

    void showCountdown(int seconds);

    void showToast(String msg);

    void hideProgress();

    void showResetPasswordError(int errorCode);

    void onCodeSent();
}
