/*
 * Second step of phone binding: it shows the number it was created with, takes a verification
 * code, and binds the number to the current user. initInjection fills the fields and takes the
 * presenter from the activity's BindPhoneComponent. onCreate reads the number from the arguments.
 * bindViews sets the subtitle, starts the resend countdown and opens the keyboard on the code
 * field. A complete four-digit entry submits the bind, and the presenter answers through
 * onBindSuccess or showBindError. The timer button requests a new code, and onCodeSent restarts
 * its countdown.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.phone.PhoneFormatter;
import com.dalvebex.common.views.TimerButton;
import com.dalvebex.model.utils.Country;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.di.BindPhoneComponent;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.ConfirmBindPresenter;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.ConfirmBindView;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmBindFragment extends BaseFragment<ConfirmBindView, ConfirmBindPresenter> implements ConfirmBindView {

    @BindView(R.id.mTvSubTitle)
    TextView mTvSubTitle;
    @BindView(R.id.mVerificationCodeView)
    VerificationCodeView mVerificationCodeView;
    @BindView(R.id.mTbTimer)
    TimerButton mTbTimer;

    /**
     * The raw number as passed in, formatted for the default country's region only when sent to
     * the presenter. If it is null or empty, tapping the timer requests no code and the subtitle
     * is left unchanged.
     */
    String phone;
    @Inject
    Resources mResources;
    @Inject
    EventBus mBus;

    /**
     * The number is stored in the arguments Bundle under "phone", and onCreate reads it back, so
     * it survives the fragment being recreated.
     */
    public static ConfirmBindFragment newInstance(String phone) {
        ConfirmBindFragment fragment = new ConfirmBindFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjection() {
        BindPhoneComponent bindPhoneComponent = componentOf(BindPhoneComponent.class);
        bindPhoneComponent.inject(this);
        presenter = bindPhoneComponent.getConfirmBindPresenter();
    }

    @Override
    public void onCodeRequestFailed() {
        ToastUtils.showError(R.string.request_verify_code_fail);
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    public void onBindSuccess() {
        stopProgress(true);
        ToastUtils.showSuccess(R.string.bind_success);
        getActivity().setResult(Activity.RESULT_OK);
        AppLike.getTrackManager().track("bind_phone", TrackParams.of("success"));
        getActivity().finish();
    }

    @Override
    public void onCodeSent() {
        mTbTimer.setTimerFormatter(getString(R.string.resend_formatter));
        // Starts a 60-unit countdown with the resend formatter. bindViews also calls this on first
        // display, so the countdown is already running before any tap on the button.
        mTbTimer.startTimer(60);
    }

    @Override
    public void showBindError(int errorCode) {
        // Progress stops first, so the screen becomes usable again whatever the code is.
        stopProgress(false);
        // Codes of zero or below show no toast here; the presenter sends those errors on to its
        // generic network handler. Each positive code shows a toast and logs a tracking event. For
        // example, 20207 logs "binded_phone", while an unlisted code such as 20300 shows the
        // default error and tracks the number itself.
        if (errorCode > 0) {
            switch (errorCode) {
                case 20204:
                    ToastUtils.showError(R.string.bind_error_20204);
                    AppLike.getTrackManager().track("bind_phone", TrackParams.of("wrong_code"));
                    break;
                case 20201:
                    ToastUtils.showError(R.string.bind_error_20201);
                    AppLike.getTrackManager().track("bind_phone", TrackParams.of("another_account"));
                    break;
                case 20207:
                    ToastUtils.showError(R.string.bind_error_20207);
                    AppLike.getTrackManager().track("bind_phone", TrackParams.of("binded_phone"));
                    break;
                default:
                    ToastUtils.showError(R.string.error_default);
                    AppLike.getTrackManager().track("bind_phone", TrackParams.of(errorCode));
                    break;
            }
        }
    }

    @OnClick(R.id.mIvBack)
    public void onBackClick() {
        // Pops the back stack at once, so the screen returns to the fragment below it, if there is
        // one, instead of finishing the activity.
        getActivity().getSupportFragmentManager().popBackStackImmediate();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getArguments().getString("phone");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_confirm_bind;
    }

    @OnClick(R.id.mTbTimer)
    public void onGetCodeClick() {
        if (!TextUtils.isEmpty(phone)) {
            // Sends the number formatted for the default country's region, with an empty captcha.
            presenter.sendVerifyCode(PhoneFormatter.format(phone, Country.getDefault().getRegion()), "");
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        if (!TextUtils.isEmpty(phone)) {
            mTvSubTitle.setText(getString(R.string.had_sent_code_hint, phone));
        }
        onCodeSent();

        KeyboardUtils.showKeyboard(mVerificationCodeView.getEditText());
        mVerificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // only a full four-digit code is submitted
                if (mVerificationCodeView.getInputContent().length() == 4) {
                    showProgress();
                    // The phone is sent formatted, as the code was sent to it; countryCode is null.
                    presenter.bindPhone(AppLike.selfUid(), PhoneFormatter.format(phone, Country.getDefault().getRegion()),
                            null, mVerificationCodeView.getInputContent());
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }
}
