/*
 * Declares two no-argument navigation callbacks, popBackStack and logoutReason, for implementers
 * to handle.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

public interface LogoutAccountNavigator {

    void popBackStack();

    void logoutReason();
}
