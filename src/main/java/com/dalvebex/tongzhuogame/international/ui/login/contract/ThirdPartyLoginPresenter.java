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

    void loginWithToken(String platform, String token, String name);

    void bindAccount(String account, String pwd, String platform, String thirdToken);

    void registerAccount(String name, String pwd, String token);

    void checkBinding(String oauth, String thirdToken);

    void fetchThirdPartyInfo(String oauth, String thirdToken);

    void getCaptchaId();

    void bindPhone(String code, String phone);

    void cancelRequest();

    void saveToken(String token);
}
