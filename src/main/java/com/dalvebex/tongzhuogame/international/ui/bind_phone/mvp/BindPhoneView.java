package com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Binding results arrive as onPhoneAvailable or onCodeSent. Neither callback carries any detail.
 */
public interface BindPhoneView extends MvpView {
    void onCodeRequestFailed();

    void onPhoneAlreadyBound();

    void onPhoneAvailable();

    void onCodeSent();

}
