/*
 * Presenter calls for the confirm screen: resending a verification code, and binding a phone to a
 * user id with that code.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface ConfirmBindPresenter extends MvpPresenter<ConfirmBindView> {
    void sendVerifyCode(String phone, String phoneAreaCode);

    void bindPhone(long userId, String phone, String code, String phoneAreaCode);

}
