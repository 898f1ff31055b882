/*
 * Presenter contract bound to LoginView: request an SMS code (a first send or a resend, with a
 * captcha id), pre-check an entered code, and start a code countdown.
 */
package com.dalvebex.tongzhuogame.international.ui.login.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface LoginPresenter extends MvpPresenter<LoginView> {

    void requestSmsCode(String phoneNumber, boolean isReSend, String captchaId);

    void preVerifyCode(String phoneNumber, String code);

    void startCodeCountdown();
}
