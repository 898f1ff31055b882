/*
 * Presents the password reset screen through PhoneLoginView. getCaptchaId fetches a captcha id,
 * requestSmsCode sends it with the phone number, startCodeCountdown ticks the resend timer, and
 * resetPassword submits the new password with the SMS code. Every call registers its subscription
 * through addSubscription and uses takeUntil on isViewDetached, so each stream completes once an
 * item arrives while the view is gone. Network calls run through RxUtils.rxSchedulerHelper before
 * their results reach the view.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.auth.AuthRepo;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.PhoneLoginPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.PhoneLoginView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Drives the password reset flow through the PhoneLoginPresenter methods. requestSmsCode asks for
 * an SMS code, startCodeCountdown runs the resend countdown, and resetPassword performs the reset.
 */
public class ForgotPasswordPresenter extends BaseEventPresenter<PhoneLoginView> implements PhoneLoginPresenter {

    private final EventBus bus;
    private final CommonApi commonApi;
    private final UserRepo userRepo;
    private final AuthRepo authRepo;
    private final Gson gson;

    @Inject
    ForgotPasswordPresenter(
            EventBus eventBus, CommonApi commonApi,
            UserRepo userRepo,
            AuthRepo authRepo, Gson gson) {
        this.bus = eventBus;
        this.commonApi = commonApi;
        this.userRepo = userRepo;
        this.authRepo = authRepo;
        this.gson = gson;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void requestSmsCode(String phone, String captchaId, String captchaCode) {
        // Calls code with the literal channel "sms" plus the captcha fields. A null or
        // unsuccessful response and a thrown error both end in the same request_verify_code_fail
        // message.
        addSubscription(
                commonApi.code(phone, "sms", captchaId, captchaCode)
                        .compose(RxUtils.rxSchedulerHelper())
                        .takeUntil(l -> isViewDetached())
                        .subscribe(response -> {
                                    if (response != null && response.isSuccess()) {
                                        getView().onCodeRequestSuccess();
                                    } else {
                                        getView().showErrorMessage(R.string.request_verify_code_fail);
                                    }
                                }, throwable -> {
                                    // Only thrown errors go through NetErrorProcessor; an
                                    // unsuccessful response is just shown.
                                    RxUtils.NetErrorProcessor.call(throwable);
                                    getView().showErrorMessage(R.string.request_verify_code_fail);
                                }
                        )
        );
    }

    @Override
    public void getCaptchaId() {
        // The view gets only result.id(), the value requestSmsCode takes as captchaId. A failure
        // here shows the same message as a failed code request.
        addSubscription(commonApi.getCaptchaId()
                .compose(RxUtils.rxSchedulerHelper())
                .takeUntil(l -> isViewDetached())
                .subscribe(result -> getView().onCaptchaIdReceived(result.id()), throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    getView().showErrorMessage(R.string.request_verify_code_fail);
                })
        );
    }

    @Override
    public void startCodeCountdown() {
        // interval emits 0, 1, 2, … on a background scheduler, the first after one second.
        // take(60) keeps 60 ticks, and 60 - l - 1 turns them into 59, 58, …, 0, so the view sees 0
        // at the sixtieth second. observeOn moves each update to the main thread before it touches
        // the view.
        addSubscription(
                Observable.interval(1, TimeUnit.SECONDS)
                        .take(60)
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeUntil(l -> isViewDetached())
                        .subscribe(l -> getView().showCountdown(60 - l.intValue() - 1),
                                RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void resetPassword(String phone, String password, String code) {
        // The fourth argument is passed as an empty string. On success the returned Self goes to
        // AppLike.loginSuccess before the view hears onPasswordReset, so the app's login state is
        // set first.
        addSubscription(userRepo.resetPassword(phone, password, code, "")
                .compose(RxUtils.rxSchedulerHelper())
                .takeUntil(self -> isViewDetached())
                .subscribe(self -> {
                    AppLike.getInstance().loginSuccess(self);
                    getView().onPasswordReset();
                }, throwable -> handleResetError(throwable, RetrofitUtils.getErrorCode(throwable))));
    }

    /**
     * Codes 10011, 10013 and 10015 reach the view unchanged and skip NetErrorProcessor. Any other
     * code, for example 500, is shown as -1 and the throwable is passed to NetErrorProcessor.
     */
    private void handleResetError(Throwable throwable, int errorCode) {
        if (errorCode == 10011 || errorCode == 10015 || errorCode == 10013) {
            getView().showResetPasswordError(errorCode);
        } else {
            getView().showResetPasswordError(-1);
            RxUtils.NetErrorProcessor.call(throwable);
        }
    }

}
