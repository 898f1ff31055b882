package com.dalvebex.tongzhuogame.international.ui.login.contract;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Callbacks for password login. showErrorMessage takes a string resource id.
 */
public interface LoginView extends MvpView {

    void showErrorMessage(@StringRes int msg);

    void showWarning(int leftTime);

    void hideProgress();

    void onLoginResult(boolean success, String msg);
}
