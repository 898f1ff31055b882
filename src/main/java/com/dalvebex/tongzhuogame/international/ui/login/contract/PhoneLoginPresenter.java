package com.dalvebex.tongzhuogame.international.ui.login.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Phone login and phone registration both take a phone, a code and a captchaId.
 */
public interface PhoneLoginPresenter extends MvpPresenter<PhoneLoginView> {
    void loginWithPhone(String phone, String code, String captchaId);

    void registerWithPhone(String phone, String code, String captchaId);

    void getCaptchaId();

    void stopRequest();
}
