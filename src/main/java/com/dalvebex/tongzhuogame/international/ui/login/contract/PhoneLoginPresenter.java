/*
 * Presenter contract for PhoneLoginView: fetch a captcha id, request an SMS code using captcha id
 * and code, reset a password with the received code, and start a countdown.
 */
package com.dalvebex.tongzhuogame.international.ui.login.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface PhoneLoginPresenter extends MvpPresenter<PhoneLoginView> {
    void requestSmsCode(String phone, String captchaId, String captchaCode);

    void resetPassword(String phone, String password, String code);

    void getCaptchaId();

    void startCodeCountdown();
}
