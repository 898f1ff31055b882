/*
 * Drives phone, password and third-party login, sign-up, SMS code requests, captcha and
 * invite-code checks, the code countdown and version lookups for a ThirdPartyLoginView. Each
 * public method starts one RxJava chain against AuthRepo, UserRepo, CommonApi or a timer and
 * registers it with addSubscription. Results that arrive while no view is attached are filtered
 * out; the rest are mapped to view callbacks. The Snapchat, Facebook and Google logins share
 * subscribeLogin, while signUp and loginWithPassword share handleApiError. Successful logins and
 * sign-ups hand their result to AppLike.loginSuccess before the view is told.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.auth.AuthRepo;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.LoginUserInfo;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@PerActivity
public class LoginPresenter extends BaseEventPresenter<ThirdPartyLoginView> implements ThirdPartyLoginPresenter {

    private final AuthRepo mAuthRepo;
    private final UserRepo mUserRepo;
    private final EventBus mEventBus;
    private final CommonApi mCommonApi;
    /**
     * Used only by handleApiError, to parse the account data carried in an error message.
     */
    private final Gson mGson;

    @Inject
    LoginPresenter(EventBus eventBus, AuthRepo authRepo, UserRepo userRepo, Gson gson, CommonApi commonApi) {
        mEventBus = eventBus;
        mAuthRepo = authRepo;
        mUserRepo = userRepo;
        mGson = gson;
        mCommonApi = commonApi;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return mEventBus;
    }

    /**
     * Errors are swallowed and reported as a null version info, so showVersionInfo has to accept
     * null. The platform and version strings sent are fixed literals.
     */
    @Override
    public void checkLatestVersion() {
        addSubscription(mCommonApi
                .latestVersion("android", "5.6.0")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(versionInfo -> isViewAttached())
                .subscribe(versionInfo -> {
                    getView().showVersionInfo(versionInfo);
                }, throwable -> {
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                    getView().showVersionInfo(null);
                }));
    }

    /**
     * Passes an empty string as the last argument to snapChatLogin; results and errors are handled
     * in subscribeLogin under the SnapChat platform tag.
     */
    @Override
    public void loginWithSnapchat(String snapExternalId, String displayName, String avatar) {
        Observable<Self> req = mAuthRepo.snapChatLogin(snapExternalId, displayName, avatar, "");
        subscribeLogin(req, ThirdPartyPlatform.SnapChat);
    }
    /**
     * A null result and a result whose isSuccess() is false both count as failure and show the
     * same message as a network error; only a successful result calls onCodeRequestSuccess.
     */
    @Override
    public void requestSmsCode(String phone, String captchaId, String captchaCode) {
        addSubscription(mCommonApi
                .code(phone, "sms", captchaId, captchaCode)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> {
                    if (result == null||result.isSuccess()==false) {
                        getView().showErrorMessage(R.string.request_verify_code_fail);
                        return;
                    }
                    getView().onCodeRequestSuccess();
                }, e -> {
                            RxUtils.NetErrorProcessor.call(e);
                            getView().showErrorMessage(R.string.request_verify_code_fail);
                }));
    }
    @Override
    public void loginWithFacebookToken(String fbToken, String inviteCode) {
        // The token goes first and the invitation code last, as AuthRepo.facebookLogin takes them.
        Observable<Self> req = mAuthRepo.facebookLogin(fbToken, "", inviteCode);
        subscribeLogin(req, ThirdPartyPlatform.Facebook);
    }

    /**
     * On failure the view gets the same verify-code error message as requestSmsCode, not a
     * captcha-specific one.
     */
    @Override
    public void getCaptchaId() {
        addSubscription(mCommonApi
                .getCaptchaId()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(captchaResult -> isViewAttached())
                .subscribe(captchaResult -> {
                    getView().onCaptchaIdReceived(captchaResult.id());
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    getView().showErrorMessage(R.string.request_verify_code_fail);
                }));
    }

    /**
     * Mirrors loginWithFacebookToken: token, empty string, invitation code, then subscribeLogin
     * with the Google tag.
     */
    @Override
    public void loginWithGoogleToken(String googleToken, String inviteCode) {
        Observable<Self> req = mAuthRepo.googleLogin(googleToken, "", inviteCode);
        subscribeLogin(req, ThirdPartyPlatform.Google);
    }

    /**
     * Wraps each Self in a pair of its is_new flag and the Self itself; that pair is what
     * onLoginComplete receives, so the view gets is_new alongside the user.
     */
    private void subscribeLogin(Observable<Self> req, ThirdPartyPlatform platform) {


        addSubscription(req
                .flatMap(self -> Observable.just(Pair.create(self.is_new(), self)))
                .doOnNext(ret -> {
                    // Runs before the isViewAttached filter, so the login is recorded in AppLike
                    // even if the view has detached by the time the result arrives.
                    AppLike.getInstance().loginSuccess(ret.second);
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ret -> isViewAttached())
                .subscribe(ret -> {
                    getView().onLoginComplete(true, ret, platform);
                }, throwable -> {
                    timber.log.Timber.e(throwable, "app server login fail");
                    int errorCode = RetrofitUtils.getErrorCode(throwable);
                    // Codes of zero or below lead straight to onLoginFailed, without
                    // NetErrorProcessor.
                    if (errorCode <= 0) {
                        getView().onLoginFailed();
                        return;
                    }
                    // Unlike handleApiError, these three codes show the server's message as plain
                    // text rather than parsing it as LoginUserInfo, and onLoginFailed is not
                    // called. Any other positive code, for example 500, calls onLoginFailed and
                    // then NetErrorProcessor.
                    if (errorCode == 10011 || errorCode == 10015 || errorCode == 10013) {
                        getView().showThirdPartyError(RetrofitUtils.getErrorMessage(throwable));
                    } else {
                        getView().onLoginFailed();
                        RxUtils.NetErrorProcessor.call(throwable);
                    }
                }));
    }

    @Override
    public void verifyInviteCode(String inviteCode) {
        addSubscription(mCommonApi
                .verifyInviteCode(inviteCode)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(invite -> isViewAttached())
                .subscribe(invite -> {
                    // The checked code is handed back with the result. On error only a toast is
                    // shown and the view gets no callback.
                    getView().onCheckResult(inviteCode, invite);
                }, throwable -> ToastUtils.show(RetrofitUtils.getErrorMessage(throwable))));
    }

    /**
     * Unlike subscribeLogin, loginSuccess here runs only after the isViewAttached filter, so a
     * result that arrives with no view attached is dropped without recording the login. All errors
     * go to handleApiError, including a code of zero or below, which falls into its generic
     * branch.
     */
    @Override
    public void signUp(final String phone, String password, String verifyCode, String invitationCode) {

        addSubscription(mUserRepo
                .signup(phone, password, verifyCode, "", invitationCode)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(s -> isViewAttached())
                .subscribe(s -> {
                    AppLike.getInstance().loginSuccess(s);
                    getView().onSignUpSuccess();
                }, throwable -> {
                    int code = RetrofitUtils.getErrorCode(throwable);
                    handleApiError(throwable, code);
                }));
    }

    /**
     * interval emits 0, 1, 2 and so on once per second, and take(60) stops after 60 ticks. The
     * view therefore sees 59 at the first tick (60 - 0 - 1), down to 0 at the sixtieth, one minute
     * after the call. Each call starts its own countdown; an earlier one is not stopped here.
     */
    @Override
    public void startCodeCountdown() {

        addSubscription(Observable.interval(1L, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(aLong -> isViewAttached())
                .subscribe(aLong -> {
                    getView().showCountdown((int) (60 - aLong - 1));
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loginWithPassword(String phone, String password) {
        addSubscription(mAuthRepo
                .login(phone, password, "")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(s -> isViewAttached())
                .subscribe(s -> {

                    // A reply without a token counts as denied: loginSuccess is skipped and the
                    // view gets the auth_deny message.
                    if (!TextUtils.isEmpty(s.token())) {
                        AppLike.getInstance().loginSuccess(s);
                        getView().onPasswordLoginSuccess();
                    } else {
                        getView().showThirdPartyError(AppLike.getContext().getString(R.string.auth_deny));
                    }

                }, throwable -> {
                    // Positive codes go through handleApiError; zero or below shows the same
                    // auth_deny message as a tokenless reply.
                    int errorCode = RetrofitUtils.getErrorCode(throwable);
                    if (errorCode > 0) {
                        handleApiError(throwable, errorCode);
                    } else {
                        getView().showThirdPartyError(AppLike.getContext().getString(R.string.auth_deny));
                    }
                }));
    }

    /**
     * Shared by signUp and loginWithPassword. The three codes it singles out are the same
     * ones subscribeLogin checks.
     */
    private void handleApiError(Throwable throwable, int code) {
        // for these codes the error message carries the user info as JSON
        if (code == 10011 || code == 10013 || code == 10015) {
            getView().onAccountBanned(mGson.fromJson(RetrofitUtils.getErrorMessage(throwable), LoginUserInfo.class), code);
        } else {
            // Any other code shows the raw error message, then passes the throwable to
            // NetErrorProcessor.
            getView().showThirdPartyError(RetrofitUtils.getErrorMessage(throwable));
            RxUtils.NetErrorProcessor.call(throwable);
        }
    }
}
