package com.dalvebex.tongzhuogame.international.ui.login.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter side of password login, bound to a LoginView.
 */
public interface LoginPresenter extends MvpPresenter<LoginView> {

    void loginWithPassword(String account, boolean isEmail, String pwd);

    void requestResetCode(String account, String codeToken);

    void cancelRequest();
}
