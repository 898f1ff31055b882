/*
 * Presenter calls for the phone screen: sending a verification code and checking a phone.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface BindPhonePresenter extends MvpPresenter<BindPhoneView> {
    void sendVerifyCode(String phoneNumber, String phoneAreaCode);

    void checkPhone(String phone);
}
