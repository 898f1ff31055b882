/*
 * Declares the single view callback, which receives whether a logout attempt succeeded.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface LogoutAccountView extends MvpView {

    void onLogoutResult(boolean isSuccess);
}
