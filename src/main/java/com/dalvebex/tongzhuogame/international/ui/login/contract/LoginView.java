/*
 * Callbacks a login presenter drives: errors as string resource ids, countdown seconds,
 * code-request success, and a verification result paired with the code that was checked.
 */
package com.dalvebex.tongzhuogame.international.ui.login.contract;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface LoginView extends MvpView {

    void showErrorMessage(@StringRes int msg);

    void showCountdown(int seconds);

    void onCodeRequestSuccess();

    void onCodeVerified(boolean success, String code);
}
