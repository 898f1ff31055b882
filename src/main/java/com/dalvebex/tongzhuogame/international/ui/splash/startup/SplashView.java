/*
 * View contract that the splash presenter drives: report the login check, show a no-network
 * dialog, or open home, a profile, a live viewer or a deep link.
 */
package com.dalvebex.tongzhuogame.international.ui.splash.startup;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SplashView extends MvpView {
    void openHomeWithNotifyType(String type);

    void openHomeWithClawDollInvitation();

    void onLoginChecked(boolean isLoggedIn);

    void openLiveViewer(long uid);

    void openProfile(long uid);

    void openHomeWithCollaboration(long uid);

    void openDeepLink(String uri);

    void showNoNetworkDialog();

    void openHome();
}
