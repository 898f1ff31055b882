package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.BindPhoneView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the phone entry screen. It checks whether a number is already bound and requests
 * an SMS code. One instance exists per activity scope.
 */
@PerActivity
public class BindPhonePresenter extends BaseEventPresenter<BindPhoneView> implements com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.BindPhonePresenter {

    private final EventBus eventBus;
    private final CommonApi commonApi;

    @Inject
    BindPhonePresenter(EventBus bus, CommonApi commonApi) {
        eventBus = bus;
        this.commonApi = commonApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * A number that already exists reports through onPhoneAlreadyBound, and a free number through
     * onPhoneAvailable. Network errors go to NetErrorProcessor.
     */
    @Override
    public void checkPhone(String phone) {
        addSubscription(commonApi.isPhoneBind(phone)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(key -> isViewAttached())
                .subscribe(existResult -> {
                    if (existResult.exist()){
                        getMvpView().onPhoneAlreadyBound();
                    }else {
                        getMvpView().onPhoneAvailable();
                    }
                }, RxUtils.NetErrorProcessor));
    }

    /**
     * Requests channel "sms" with the given captcha and an empty last argument. Success calls
     * onCodeSent, and a null or unsuccessful result calls onCodeRequestFailed. Transport errors go to
     * NetErrorProcessor instead.
     */
    @Override
    public void sendVerifyCode(String phone, String captcha) {
        addSubscription(commonApi.code(phone, "sms", captcha, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(s -> isViewAttached())
                .subscribe(booleanResult -> {
                    if (booleanResult != null && booleanResult.isSuccess()) {
                        getMvpView().onCodeSent();
                    } else {
                        getMvpView().onCodeRequestFailed();
                    }
                }, RxUtils.NetErrorProcessor));
    }

}
