package com.dalvebex.tongzhuogame.international.ui.login.contract;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * showErrorMessage takes a string resource id. onCaptchaIdReceived takes the captcha id.
 */
public interface PhoneLoginView extends MvpView {

    void showErrorMessage(@StringRes int msg);

    void showCountdown(int seconds);

    void onCaptchaIdReceived(String captchaId);

    void onCodeRequestSuccess();

    void showResetPasswordError(int errorCode);

    void onPasswordReset();
}
