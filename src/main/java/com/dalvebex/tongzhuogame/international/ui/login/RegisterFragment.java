/*
 * Runs the phone sign-up screen. It enables the next and get-code buttons only while the inputs
 * pass InputValidator, opens a CaptchaFragment before an SMS code is requested, and sends the
 * sign-up through the injected presenter. The presenter reports back through the view callbacks
 * here: captcha id, code sent, countdown ticks, errors and the sign-up result. isSubmitting blocks
 * repeat submissions until a success or failure callback clears it. A Handler re-fetches the
 * captcha id every three minutes from onCreate until onDestroy, and selectedCountry feeds every
 * phone validation and number formatting step.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.AppsFlyerTracker;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.phone.PhoneFormatter;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.model.utils.Country;
import com.dalvebex.model.utils.CountryBean;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.login.di.DaggerLoginComponent;
import com.dalvebex.tongzhuogame.international.ui.login.di.LoginComponent;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginPresenter;
import com.dalvebex.tongzhuogame.international.utils.InputValidator;
import com.dalvebex.tongzhuogame.international.utils.widget.CaptchaFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsNewFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registration screen that takes a phone number, SMS code and password. The captcha dialog calls
 * back into onCaptchaVerified once the user solves it.
 */
public class RegisterFragment extends SocialLoginFragment implements CaptchaFragment.CaptchaCallback {
    public static final String TAG = "RegisterFragment";

    @BindView(R.id.mEtAuthCode)
    ClearableEditText mEtAuthCode;

    @BindView(R.id.mIbNext)
    TextView mIbNext;

    @BindView(R.id.mEtPassword)
    ClearableEditText mEtPassword;

    @BindView(R.id.mTvCountryCode)
    TextView mTvCountryCode;

    @BindView(R.id.mEtPhone)
    ClearableEditText mEtPhone;
    @BindView(R.id.tv_get_code)
    TextView mGetAuthCode;
    @BindView(R.id.mVerificationCodeView)
    VerificationCodeView mVerificationCodeView;

    /**
     * Region used to validate and format the phone number. It starts as Country.getDefault() in
     * setupCountryAndCode and is replaced on each CountryBean event.
     */
    private Country selectedCountry;

    /**
     * The most recently shown captcha dialog, or null before the first tap on get-code. The
     * refresh runnable and the presenter callbacks touch it only when it is non-null.
     */
    private CaptchaFragment captchaFragment;
    /**
     * 3分钟请求倒计时
     */
    private ActivityHandler handler;
    /**
     * Token from onCaptchaIdReceived. It stays null until the first id arrives, and that null is
     * what makes the phone listener request one.
     */
    private String captchaId;


    /**
     * Set in submitRegistration and cleared by handleRegisterSuccess, onLoginFailed and
     * showThirdPartyError. onNextButtonClick ignores taps while it is true.
     */
    private boolean isSubmitting;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new ActivityHandler(getActivity());
        // The first refresh fires after 3 * 60 * 1000 = 180000 ms; the runnable then reposts
        // itself at the same interval.
        handler.postDelayed(countdownRunnable, 3 * 60 * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending post so no refresh runs after the fragment is destroyed. Without
        // this, the runnable would keep rescheduling itself.
        handler.removeCallbacks(countdownRunnable);
    }

    // 定时刷新验证码 id
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts before the early returns, so the three-minute cycle continues even while no
            // dialog or presenter is available yet.
            handler.postDelayed(this, 3 * 60 * 1000);
            // The timer fetches no id until a captcha dialog has been created at least once.
            if (captchaFragment == null) {
                return;
            }
            if (presenter == null) {
                return;
            }
            presenter.getCaptchaId();
        }
    };

    private void submitRegistration() {
        // Marked busy before the request starts, so a second tap on next is dropped until a
        // success or failure callback resets the flag.
        isSubmitting = true;
        showProgress();
        mEtPassword.hideKeyboard();
        // The raw phone text is normalized against the selected country's region before being sent
        // with the password, SMS code and invitationCode.
        presenter.signUp(PhoneFormatter.matchedPhoneNumber(mEtPhone.getText().toString(), selectedCountry.getRegion()),
                mEtPassword.getText().toString(), mEtAuthCode.getText().toString(), invitationCode
        );
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_register;
    }

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    protected void initInjection() {
        super.initInjection();
        LoginComponent component = DaggerLoginComponent
                .builder()
                .setAppComponent(AppLike.getInstance().appComponent())
                .build();
        component.inject(this);
        // The presenter is taken from the component only after inject, so it is usable only once
        // initInjection has run.
        presenter = component.getLoginAccountPresenterProvider();
    }

    /**
     * A finished sign-up is handled by handleRegisterSuccess.
     */
    @Override
    public void onSignUpSuccess() {
        handleRegisterSuccess();
    }

    @Override
    public void onLoginFailed() {
        super.onLoginFailed();
        // Clears the busy flag so the user can submit again after a failed sign-up.
        isSubmitting = false;
    }


    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        // Country setup must run before the listeners are bound, because every listener reads
        // selectedCountry on each text change.
        setupCountryAndCode();
        bindInputListeners();
    }

    private void setupCountryAndCode() {
        selectedCountry = Country.getDefault();
        mTvCountryCode.setText(Country.getDefault().getCode());

        KeyboardUtils.showSoftInput(mVerificationCodeView.getEditText());
        mVerificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void deleteContent() {

            }

            @Override
            public void inputComplete() {
                // Only a full six-character entry triggers the invite-code check; a shorter
                // completed entry does nothing.
                if (mVerificationCodeView.getInputContent().length() == 6) {
                    presenter.verifyInviteCode(mVerificationCodeView.getInputContent());
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        showGiveUpDialog();
    }

    private void showGiveUpDialog() {
        // Confirming pops the back stack through the host activity, which must implement
        // LoginNavigator or the cast fails.
        BaseDialogFragment dialogFragment = new TipsNewFragment.Builder(getActivity())
                .setCancelableOnTouchOutside(true)
                .setContent(R.string.register_give_up)
                .setRightText(R.string.register_confirm)
                .setLeftText(R.string.register_cacel)
                .setRightListener(view -> ((LoginNavigator) getActivity()).popBackStack())
                .build();
        // The tag lookup keeps repeated back taps from stacking a second confirmation dialog.
        if (getActivity().getSupportFragmentManager().findFragmentByTag("TipsNewFragment") == null) {
            dialogFragment.show(getActivity().getSupportFragmentManager(), "TipsNewFragment");
        }
    }

    @OnClick({R.id.mTvCountryCode, R.id.mRvCountryCode})
    public void onCountryCodeClick() {
        mEtPhone.hideKeyboard();
        loginController.openSelectCountry();
    }

    @OnClick(R.id.mBtGoogleSignIn)
    public void onGoogleSignInClick() {
        loginWithGoogle();
    }

    @OnClick(R.id.mBtFacebook)
    public void onFacebookClick() {
        loginWithFacebook();
    }

    @OnClick(R.id.mIbNext)
    public void onNextButtonClick() {
        // Drops taps while a sign-up request is still pending.
        if (isSubmitting) {
            return;
        }
        submitRegistration();
    }

    @OnClick(R.id.tv_get_code)
    public void onGetAuthCodeClick() {
        // Hides the keyboard from the code field before the captcha dialog opens over it.
        KeyboardUtils.hideSoftInput(mEtAuthCode);
        showCaptchaDialog();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountryCodeEvent(CountryBean countryCodeEvent) {
        // Both the label and the stored Country get the code with a leading plus; for example,
        // phone_code 1 becomes "+1".
        mTvCountryCode.setText("+" + countryCodeEvent.phone_code());
        selectedCountry = new Country(countryCodeEvent.name(), "+" + countryCodeEvent.phone_code(), countryCodeEvent.country_code());
        // Re-runs the full next-button check here. A new region can make the existing phone text
        // valid or invalid while no text-change listener fires.
        mIbNext.setEnabled(InputValidator.isDigitsMatching(mEtPhone.getText().toString(), selectedCountry.getRegion()) &&
                InputValidator.isNotEmpty(mEtAuthCode.getText().toString()) &&
                InputValidator.isPasswordLengthValid(mEtPassword.getText().toString()));
    }

    @Override
    public void showCountdown(int leftTime) {
        // Zero is the last countdown tick: it restores the label and lets the user request a new
        // code. Any other value, for example 42, shows "42 s" and keeps the button disabled.
        if (leftTime == 0) {
            mGetAuthCode.setText(R.string.login_get_auth_code);
            mGetAuthCode.setEnabled(true);
        } else {
            mGetAuthCode.setText(String.format("%d s", leftTime));
            mGetAuthCode.setEnabled(false);
        }
    }

    @Override
    public void showErrorMessage(int msgRes) {
        ToastUtils.showError(msgRes);
        // Re-enables get-code so the user can retry, and tells an open captcha dialog that sending
        // failed.
        mGetAuthCode.setEnabled(true);
        if (captchaFragment != null) {
            captchaFragment.onSendFailed();
        }
    }

    /**
     * Reports success to the captcha dialog, then calls startCodeCountdown. In SmsCodePresenter that
     * call drives the showCountdown countdown.
     */
    @Override
    public void onCodeRequestSuccess() {
        if (captchaFragment != null) {
            captchaFragment.onSendSuccess();
        }
        presenter.startCodeCountdown();
    }

    @Override
    public void onCaptchaVerified(View view, String captchaValue) {
        // The captcha answer is sent together with the region-normalized phone number and the
        // latest captchaId.
        String phoneNumber = PhoneFormatter.matchedPhoneNumber(mEtPhone.getText().toString(), selectedCountry.getRegion());
        presenter.requestSmsCode(phoneNumber, captchaId, captchaValue);
    }

    @Override
    public void onCaptchaIdReceived(String token) {
        // Stored so the next dialog starts with this id, and pushed into a dialog that is already
        // open.
        this.captchaId = token;
        if (captchaFragment != null) {
            captchaFragment.updateCaptchaId(token);
        }
    }

    @Override
    public void showThirdPartyError(String msg) {
        super.showThirdPartyError(msg);
        // Clears the busy flag so a third-party failure does not leave next permanently ignored.
        isSubmitting = false;
    }

    private void handleRegisterSuccess() {
        isSubmitting = false;
        stopProgress(true);
        // New accounts go to profile editing; otherwise the account-setting success path runs. In
        // both cases the registration is logged after navigation.
        if (AppLike.selfInfo().is_new()) {
            loginController.gotEditProfile();
        } else {
            loginController.accountSettingSuccess();
        }
        AppsFlyerTracker.logRegistration("Phone");
    }

    private void showCaptchaDialog() {
        // Each tap builds a new dialog and replaces the reference, so callbacks reach only the
        // latest one. captchaId may still be null here if no id has arrived yet.
        captchaFragment = new CaptchaFragment(captchaId);
        captchaFragment.setCaptchaCallback(this);
        captchaFragment.show(getChildFragmentManager(), "captchaFragment");
    }


    private void bindInputListeners() {
        // Each of the three streams recomputes the same rule when its own field changes: the phone
        // matches the region, the password length is valid and the SMS code is not empty. Each
        // stream checks its own field first and short-circuits to false.
        addSubscription(mEtPhone.textChanges()
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(charSequence -> {
                    return InputValidator.isDigitsMatching(charSequence.toString(), selectedCountry.getRegion());
                })
                .map(valid -> {
                    // The phone stream also drives the get-code button. It fetches a captcha id
                    // whenever the number is valid and no id is cached yet.
                    if (valid) {
                        mGetAuthCode.setEnabled(true);
                        if (captchaId == null) {
                            presenter.getCaptchaId();
                        }
                        return InputValidator.isPasswordLengthValid(mEtPassword.getText().toString());
                    } else {
                        mGetAuthCode.setEnabled(false);
                        return false;
                    }
                }).map(valid -> {
                    if (valid) {
                        return InputValidator.isNotEmpty(mEtAuthCode.getText().toString());
                    } else {
                        return false;
                    }
                })
                .subscribe(valid -> {
                    mIbNext.setEnabled(valid);
                }, RxUtils.IgnoreErrorProcessor)
        );

        // 点击密码输入 观察以下条件是否满足
        addSubscription(mEtPassword.textChanges()
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(charSequence -> InputValidator.isPasswordLengthValid(charSequence))
                .map(valid -> {
                    // A valid password goes on to the phone check, and the SMS code is checked
                    // last.
                    if (valid) {
                        return InputValidator.isDigitsMatching(mEtPhone.getText().toString(), selectedCountry.getRegion());
                    } else {
                        return false;
                    }
                }).map(valid -> {
                    if (valid) {
                        return InputValidator.isNotEmpty(mEtAuthCode.getText().toString());
                    } else {
                        return false;
                    }
                })
                .subscribe(valid -> mIbNext.setEnabled(valid), RxUtils.IgnoreErrorProcessor)
        );

        // 验证码输入 观察以下条件是否满足
        addSubscription(mEtAuthCode.textChanges()
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(charSequence -> InputValidator.isNotEmpty(charSequence.toString()))
                .map(valid -> {
                    // A non-empty code goes on to the password check, and the phone check comes
                    // last.
                    if (valid) {
                        return InputValidator.isPasswordLengthValid((CharSequence) mEtPassword.getText().toString());
                    } else {
                        return false;
                    }
                }).map(valid -> {
                    if (valid) {
                        return InputValidator.isDigitsMatching(mEtPhone.getText().toString(), selectedCountry.getRegion());
                    } else {
                        return false;
                    }
                })
                .subscribe(valid -> mIbNext.setEnabled(valid), RxUtils.IgnoreErrorProcessor)
        );
    }

    /**
     * A Handler that holds the activity only through a WeakReference, so pending posts do not keep
     * it strongly reachable. handleMessage adds nothing; the handler only posts the refresh
     * runnable.
     */
    private static class ActivityHandler extends Handler {
        private final WeakReference<Activity> activityRef;

        private ActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

}
