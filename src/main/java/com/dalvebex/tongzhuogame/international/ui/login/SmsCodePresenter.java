/*
 * Presenter for SMS-code requests, code pre-verification and the resend countdown, reporting
 * through LoginView. Each call wraps a CommonApi or timer Observable in addSubscription and
 * filters out results that arrive once the view is detached. RegisterFragment starts the countdown
 * from onCodeRequestSuccess.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.LoginPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.LoginView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

@PerActivity
public class SmsCodePresenter extends BaseEventPresenter<LoginView> implements LoginPresenter {

    private final EventBus eventBus;
    private final CommonApi commonApi;

    @Inject
    SmsCodePresenter(EventBus eventBus, CommonApi commonApi) {
        this.eventBus = eventBus;
        this.commonApi = commonApi;
    }


    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void requestSmsCode(String phoneNumber, boolean isReSend, String captchaId) {
        // A null or unsuccessful result is shown as a failed request. On success, isReSend only
        // adds an extra toast.
        addSubscription(commonApi.code(phoneNumber, "sms", "", captchaId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(booleanResult -> isViewAttached())
                .subscribe(booleanResult -> {
                        if (booleanResult == null || !booleanResult.isSuccess()) {
                            getView().showErrorMessage(R.string.request_verify_code_fail);
                        } else {
                            getView().onCodeRequestSuccess();

                            if (isReSend) {
                                ToastUtils.showTip(R.string.authentication_sent_again);
                            }
                        }
                    }
                    , throwable -> {
                        // Network errors go through the shared processor first; the view then gets
                        // the same message as a rejected request.
                        RxUtils.NetErrorProcessor.call(throwable);
                        getView().showErrorMessage(R.string.request_verify_code_fail);
                    }));
    }


    @Override
    public void preVerifyCode(String phoneNumber, String code) {
        addSubscription(commonApi.preVerifyCode(phoneNumber, code)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(smsCodeLoginResult -> isViewAttached())
                .subscribe(smsCodeLoginResult -> getView().onCodeVerified(smsCodeLoginResult.isSuccess(), code), RxUtils.NetErrorProcessor)
        );
    }

    @Override
    public void startCodeCountdown() {
        // interval emits 0, 1, 2 and so on, one second apart, and take(60) stops after 60 ticks.
        // 60 - second - 1 turns these into 59 at the first second, down to 0 at the sixtieth; 0 is
        // the value that re-enables get-code.
        addSubscription(Observable.interval(1L, TimeUnit.SECONDS)
                .take(60)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .filter(second -> isViewAttached())
                .subscribe(second -> getView().showCountdown(60 - second.intValue() - 1), RxUtils.IgnoreErrorProcessor));
    }
}
