package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.ConfirmBindView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the code entry screen. It resends the SMS code and submits the binding.
 */
@PerActivity
public class ConfirmBindPresenter extends BaseEventPresenter<ConfirmBindView> implements com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.ConfirmBindPresenter {

    private final EventBus eventBus;
    private final CommonApi commonApi;
    private final SelfInfoApi selfInfoApi;

    @Inject
    ConfirmBindPresenter(EventBus bus, CommonApi commonApi, SelfInfoApi selfInfoApi) {
        eventBus = bus;
        this.commonApi = commonApi;
        this.selfInfoApi = selfInfoApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Same flow as BindPhonePresenter.sendVerifyCode: success calls onCodeSent, and a null or
     * failed result calls onCodeRequestFailed.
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

    /**
     * The app's phone is updated with the phone() of the returned profile, and the view gets
     * onBindSuccess on success. countryCode is passed through unchanged and may be null.
     */
    @Override
    public void bindPhone(long id, String phone, String countryCode, String code) {
        addSubscription(selfInfoApi.bindPhone(id, phone, countryCode, code)
                .doOnNext(self -> AppLike.getInstance().updatePhone(self.phone()))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(selfTypeInfo -> isViewAttached())
                .subscribe(selfTypeInfo -> getMvpView().onBindSuccess(), e -> {
                    // Every failure goes through showBindError, so progress is stopped either way.
                    // For example, 20204 shows only its own toast, while a result of 0 shows
                    // nothing there and reaches NetErrorProcessor.
                    int errorCode = RetrofitUtils.getErrorCode(e);
                    getMvpView().showBindError(errorCode);
                    // only errors without a server error code go to the generic handler
                    if (errorCode <= 0) {
                        RxUtils.NetErrorProcessor.call(e);
                    }
                }));
    }
}
