/*
 * Presenter contract for ThirdPartyLoginView gathering the screen's account actions: version
 * check, captcha id and SMS code, phone sign-up, password login, Google, Facebook and Snapchat
 * logins, and invite-code verification.
 */
package com.dalvebex.tongzhuogame.international.ui.login.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface ThirdPartyLoginPresenter extends MvpPresenter<ThirdPartyLoginView> {

    /**
     * Provider tag handed back through ThirdPartyLoginView.onLoginComplete so the view can tell
     * which login finished.
     */
    enum ThirdPartyPlatform {
        Google, Facebook, SnapChat
    }

    void checkLatestVersion();

    void requestSmsCode(String phone, String captchaId, String captchaCode);

    void signUp(String phone, String password, String verifyCode, String invitationCode);

    void loginWithSnapchat(String snapExternalId, String displayName, String avatar);

    void loginWithFacebookToken(String fbToken, String inviteCode);

    void loginWithPassword(String phone, String password);

    void getCaptchaId();

    void loginWithGoogleToken(String googleToken, String inviteCode);

    void startCodeCountdown();

    void verifyInviteCode(String inviteCode);
}
