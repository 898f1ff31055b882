package com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * onBindSuccess is the success callback. showBindError takes the server error code.
 */
public interface ConfirmBindView extends MvpView {

    void onCodeRequestFailed();

    void onBindSuccess();

    void onCodeSent();

    void showBindError(int errorCode);

}
