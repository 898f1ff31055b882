/*
 * Collects a phone number, enables the next button only while the input is valid, and drives the
 * binding checks through BindPhonePresenter. A tap on next shows progress and asks the presenter
 * to check the formatted number. The presenter answers through onPhoneAlreadyBound or
 * onPhoneAvailable, and onPhoneAvailable requests a verification code, whose outcome arrives as
 * onCodeSent or onCodeRequestFailed. onCodeSent hands the input to the host BindPhoneActivity,
 * which opens the confirmation step. The host's component supplies both the injected fields and
 * the presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import android.content.res.Resources;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.phone.PhoneFormatter;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.utils.Country;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.di.BindPhoneComponent;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.BindPhonePresenter;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.BindPhoneView;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class BindPhoneFragment extends BaseFragment<BindPhoneView, BindPhonePresenter> implements BindPhoneView {

    @BindView(R.id.mBtNextStep)
    Button mBtNextStep;
    @BindView(R.id.mEtPhone)
    ClearableEditText mEtPhone;

    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;

    private boolean isValidPhone(String phone) {
        // The input is valid only if it is digits only and PhoneFormatter returns a non-empty
        // result for the default country's region. A string containing a letter fails at once,
        // without calling the formatter.
        return TextUtils.isDigitsOnly(phone) && !TextUtils.isEmpty(PhoneFormatter.formatNumber(phone, Country.getDefault().getRegion()));
    }

    @Override
    public void onCodeRequestFailed() {
        // Shows an error toast and tracks the failure under the bind_phone event with the
        // requestCodeFail parameter.
        ToastUtils.showError(R.string.request_verify_code_fail);
        AppLike.getTrackManager().track("bind_phone", TrackParams.of("requestCodeFail"));
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected void initInjection() {
        BindPhoneComponent component = componentOf(BindPhoneComponent.class);
        component.inject(this);
        // The presenter comes from the same component rather than from a field injection, and it
        // must be set here before any click reaches it.
        presenter = component.getBindPhonePresenter();
    }

    @Override
    public void onPhoneAlreadyBound() {
        stopProgress(false);
        // A number already bound to another account ends the flow here, with a long toast and an
        // another_account tracking event.
        ToastUtils.showLongMessage(R.string.bind_error_20201);
        AppLike.getTrackManager().track("bind_phone", TrackParams.of("another_account"));
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mEtPhone.showKeyboard();
        // Input is capped at 11 characters. Each text change is mapped through isValidPhone, and
        // the result toggles the next button; errors go to RxUtils.IgnoreErrorProcessor.
        mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        addSubscription(mEtPhone.textChanges()
                        .map(input -> isValidPhone(input.toString()))
                        .observeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            mBtNextStep.setEnabled(aBoolean);
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void onPhoneAvailable() {
        stopProgress(true);
        // The number is formatted again from the current text with the same region that checkPhone
        // used, and is sent with an empty second argument.
        presenter.sendVerifyCode(PhoneFormatter.formatNumber(mEtPhone.getText().toString(), Country.getDefault().getRegion()), "");
    }

    @Override
    public void onCodeSent() {
        // The confirmation step receives the raw, unformatted input, unlike the presenter calls.
        mEtPhone.hideKeyboard();
        ((BindPhoneActivity) getActivity()).bindConfirm(mEtPhone.getText().toString());
    }

    @OnClick(R.id.mIvBack)
    public void onBackClick() {
        mEtPhone.hideKeyboard();
        // Back finishes the whole activity instead of popping a fragment.
        getActivity().finish();
    }

    /**
     * Progress stays up until the presenter calls back. onPhoneAlreadyBound and onPhoneAvailable are the
     * calls that stop it.
     */
    @OnClick(R.id.mBtNextStep)
    public void onNextClick() {
        mEtPhone.hideKeyboard();
        showProgress();
        presenter.checkPhone(PhoneFormatter.formatNumber(mEtPhone.getText().toString(), Country.getDefault().getRegion()));
    }
}
