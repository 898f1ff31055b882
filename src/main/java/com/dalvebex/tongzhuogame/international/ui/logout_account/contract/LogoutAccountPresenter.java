/*
 * Declares the presenter contract that attaches a LogoutAccountView and accepts a password for
 * logout.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface LogoutAccountPresenter extends MvpPresenter<LogoutAccountView> {

    void logoutAccount(String password);
}
