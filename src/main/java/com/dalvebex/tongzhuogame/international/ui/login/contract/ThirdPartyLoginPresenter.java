package com.dalvebex.tongzhuogame.international.ui.login.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter for third-party login, binding and registration. Platforms are passed in as Strings;
 * ThirdPartyPlatform only appears in view callbacks.
 */
public interface ThirdPartyLoginPresenter extends MvpPresenter<ThirdPartyLoginView> {

    enum ThirdPartyPlatform {
        Google, Facebook, SnapChat
    }

    void cancelLogin();

    void loginWithToken(String phone, String captchaId, String captchaCode);

    void bindAccount(String phone, String password, String verifyCode, String invitationCode);

    void registerAccount(String snapExternalId, String displayName, String avatar);

    void checkBinding(String fbToken, String inviteCode);

    void fetchThirdPartyInfo(String phone, String password);

    void getCaptchaId();

    void bindPhone(String googleToken, String inviteCode);

    void cancelRequest();

    void saveToken(String token);
}
