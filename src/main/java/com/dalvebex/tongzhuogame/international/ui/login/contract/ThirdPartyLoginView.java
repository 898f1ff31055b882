/*
 * Result callbacks for the third-party login screen, one per outcome of ThirdPartyLoginPresenter's
 * actions: captcha id, code sent, sign-up, password login, bans, failures, version info, invite
 * checks and provider errors as raw strings.
 */
package com.dalvebex.tongzhuogame.international.ui.login.contract;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.common.VersionInfo;
import com.dalvebex.model.user_info.types.LoginUserInfo;
import com.dalvebex.model.user_info.types.Self;

/**
 * Callbacks for third-party login. Only showErrorMessage is marked as taking a string resource id;
 * showCountdown takes a plain int.
 */
public interface ThirdPartyLoginView extends MvpView {

    void showErrorMessage(@StringRes int msg);

    void showCountdown(int seconds);

    void onCaptchaIdReceived(String token);

    /**
     * The ban case carries the returned LoginUserInfo together with the numeric error code.
     */
    void onAccountBanned(LoginUserInfo userInfo, int errorCode);

    void onLoginFailed();

    void onSignUpSuccess();

    void onPasswordLoginSuccess();

    void onCheckResult(String oauth, BooleanResult result);

    /**
     * The Pair holds a Boolean first and the Self profile second; needBind and the platform tag
     * come alongside it.
     */
    void onLoginComplete(boolean needBind, androidx.core.util.Pair<Boolean, Self> result, ThirdPartyLoginPresenter.ThirdPartyPlatform platform);

    void showVersionInfo(VersionInfo versionInfo);

    void onCodeRequestSuccess();

    void showThirdPartyError(String error);
}
