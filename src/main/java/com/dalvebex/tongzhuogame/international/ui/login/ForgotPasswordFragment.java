/*
 * Runs a phone-based password reset form with country code, phone, new password and SMS code
 * fields. Three Rx pipelines, one per field, each check all three fields, so next is enabled only
 * when the phone matches the selected region, the password length is valid and the code is not
 * empty. Getting a code opens a CaptchaFragment; once the captcha is verified, the presenter
 * requests the SMS using captchaId, and its callbacks drive the dialog and the countdown label. A
 * captcha id is fetched when the phone first validates and refreshed every three minutes by a
 * Handler loop that runs from onCreate to onDestroy. Country changes arrive as CountryBean events
 * from the country picker.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import app.statistics.AppsFlyerTracker;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.phone.PhoneFormatter;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.model.utils.Country;
import com.dalvebex.model.utils.CountryBean;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.login.contract.PhoneLoginPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.PhoneLoginView;
import com.dalvebex.tongzhuogame.international.ui.login.di.LoginComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.CaptchaFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;
import com.dalvebex.tongzhuogame.international.utils.InputValidator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ForgotPasswordFragment extends BaseFragment<PhoneLoginView, PhoneLoginPresenter>
        implements PhoneLoginView, CaptchaFragment.CaptchaCallback {

    public final static String TAG = "ForgotPasswordFragment";
    /**
     * Null until the presenter delivers an id through onCaptchaIdReceived.
     */
    private String captchaId;

    @BindView(R.id.mIbNext)
    TextView mIbNext;
    @BindView(R.id.mEtPhone)
    ClearableEditText mEtPhone;
    @BindView(R.id.mTvCountryCode)
    TextView mTvCountryCode;
    @BindView(R.id.mEtPassword)
    ClearableEditText mEtPassword;
    @BindView(R.id.mEtAuthCode)
    ClearableEditText mEtAuthCode;
    @BindView(R.id.tv_get_code)
    TextView mGetAuthCode;

    private LoginNavigator loginController;
    private Country country;
    /**
     * Set while a reset request is in flight so repeat taps on next are ignored; cleared on
     * success and in showResetPasswordError.
     */
    private boolean isSubmitting;
    private CaptchaFragment captchaFragment;

    /**
     * The no-argument Handler binds to the looper of the thread creating the fragment.
     */
    private Handler handler = new Handler();
    // Refreshes the captcha id every three minutes while the captcha dialog exists.
    private Runnable captchaRefreshTask = new Runnable() {
        @Override
        public void run() {
            // The task reschedules itself first, so the 180000 ms loop continues until onDestroy
            // removes it.
            handler.postDelayed(this,  3 * 60 * 1000);
            if (captchaFragment != null && presenter != null) {
                presenter.getCaptchaId();
            }
        }
    };

    @Inject
    EventBus eventBus;

    private void submitPasswordReset() {
        showProgress();
        isSubmitting = true;
        mEtPassword.hideSoftInput();
        // The phone is formatted with the selected region's rules, so country must already be set
        // by initDefaultCountry.
        presenter.resetPassword(
                PhoneFormatter.formatNumber(mEtPhone.getText().toString(),
                        country.getRegion()), mEtPassword.getText().toString(),
                mEtAuthCode.getText().toString());
    }

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    private void initDefaultCountry() {
        country = Country.getDefault();
        // Shows the default country's dialing code until a CountryBean event replaces it.
        mTvCountryCode.setText(Country.getDefault().getCode());
    }

    private void handleResetSuccess() {
        isSubmitting = false;
        loginController.accountSettingSuccess();

        // Logs a "Phone" login event after the navigator has been notified.
        AppsFlyerTracker.logLogin("Phone");
    }

    private void showCaptchaDialog() {
        // A new dialog each time, possibly with a still-null captchaId; onCaptchaIdReceived later pushes the
        // id into the latest dialog.
        captchaFragment = new CaptchaFragment(captchaId);
        captchaFragment.setCallback(this);
        captchaFragment.show(getChildFragmentManager(), "captchaFragment");
    }

    private void bindValidation() {
        // Phone pipeline: a regional match enables get-code and, while captchaId is still null,
        // asks for an id on each valid change; the password and code are then checked in turn.
        addSubscription(mEtPhone.textChanges()
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(phone -> InputValidator.isDigitsMatching(phone.toString(), country.getRegion()))
                .map(passed -> {
                    if (passed) {
                        mGetAuthCode.setEnabled(true);
                        if (captchaId == null) {
                            presenter.getCaptchaId();
                        }
                        return InputValidator.isPasswordLengthValid(mEtPassword.getText().toString());
                    }

                    mGetAuthCode.setEnabled(false);
                    return false;
                })
                .map(passed -> {
                    if (passed) {
                        return InputValidator.isNotEmpty(mEtAuthCode.getText().toString());
                    }
                    return false;
                        })
                .subscribe(passed -> mIbNext.setEnabled(passed), RxUtils.IgnoreErrorProcessor));

        // Password pipeline: length first, then the phone against the current region, then a
        // non-empty code.
        addSubscription(mEtPassword.textChanges()
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(pwd -> InputValidator.isPasswordLengthValid(pwd))
                .map(passed -> {
                    if (passed) {
                        return InputValidator.isDigitsMatching(mEtPhone.getText().toString(), country.getRegion());
                    }
                    return false;
                })
                .map(passed -> {
                    if (passed) {
                        return InputValidator.isNotEmpty(mEtAuthCode.getText().toString());
                    }
                    return false;
                })
                .subscribe(passed -> mIbNext.setEnabled(passed), RxUtils.IgnoreErrorProcessor));

        // Code pipeline: non-empty first, then password length, then the phone.
        addSubscription(mEtAuthCode.textChanges()
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(code -> InputValidator.isNotEmpty(code.toString()))
                .map(passed -> {
                    if (passed) {
                        return InputValidator.isPasswordLengthValid(mEtPassword.getText().toString());
                    }
                    return false;
                })
                .map(passed -> {
                    if (passed) {
                        return InputValidator.isDigitsMatching(mEtPhone.getText().toString(), country.getRegion());
                    }
                    return false;
                })
                .subscribe(passed -> mIbNext.setEnabled(passed), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        LoginComponent loginComponent = componentOf(LoginComponent.class);
        loginComponent.inject(this);
        // Takes the presenter from getLoginPresenterProvider on the login component.
        presenter = loginComponent.getLoginPresenterProvider();
    }

    /**
     * A successful reset is handled by handleResetSuccess.
     */
    @Override
    public void onPasswordReset() {
        handleResetSuccess();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement LoginNavigator, or attach fails with a
        // RuntimeException.
        if (activity instanceof LoginNavigator) {
            loginController = ((LoginNavigator) activity);
        } else {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must implement LoginController");
        }
    }

    @OnClick(R.id.mBackIv)
    public void onBackClick() {
        mEtPassword.hideSoftInput();
        loginController.popBackStack();
    }

    @OnClick({R.id.mCountryCodeLayout, R.id.mDropMenu})
    public void onCountryCodeClick() {
        mEtPhone.hideSoftInput();
        loginController.openSelectCountry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountryCodeEvent(CountryBean country) {
        mTvCountryCode.setText("+" + country.phone_code());
        // The country is rebuilt from the event, and next is recomputed because the new region can
        // change whether the typed phone is valid.
        this.country = new Country(country.name(), "+" + country.phone_code(), country.country_code());
        mIbNext.setEnabled(InputValidator.isDigitsMatching(mEtPhone.getText().toString(), this.country.getRegion())
                && InputValidator.isNotEmpty(mEtAuthCode.getText().toString())
                && InputValidator.isPasswordLengthValid(mEtPassword.getText().toString()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first refresh runs three minutes after creation; later ones are rescheduled by the
        // task itself.
        handler.postDelayed(captchaRefreshTask, 3 * 60 * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(captchaRefreshTask);
    }

    @OnClick(R.id.tv_get_code)
    public void onGetAuthCodeClick() {
        KeyboardUtils.hideKeyboard(mEtAuthCode);
        // The captcha dialog runs first; the SMS request is sent only from onCaptchaVerified.
        showCaptchaDialog();
    }

    @OnClick(R.id.mIbNext)
    public void onNextButtonClick() {
        // Ignores taps while a request is in flight, so only one reset call is outstanding.
        if (isSubmitting) {
            return;
        }
        submitPasswordReset();
    }

    @Override
    public void showResetPasswordError(int errorCode) {
        isSubmitting = false;
        stopProgress(false);
        // The raw error code is shown in the toast; errorCode 42 gives "error:42".
        ToastUtils.show(String.format("error:%s", errorCode));
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);

        initDefaultCountry();
        bindValidation();
    }

    @Override
    public void onCodeRequestSuccess() {
        Log.d(TAG, "requestCodeSuccess: ");
        // The dialog is told of success when one exists, and the countdown then drives
        // showCountdown.
        if (captchaFragment != null) {
            captchaFragment.onRequestSuccess();
        }
        presenter.startCodeCountdown();
    }

    @Override
    public void showErrorMessage(int resId) {
        ToastUtils.show(resId);
        // Re-enables get-code so the user can retry, and lets any open dialog react to the
        // failure.
        mGetAuthCode.setEnabled(true);
        if (captchaFragment != null) {
            captchaFragment.onRequestFailed();
        }
    }

    @Override
    public void showCountdown(int seconds) {
        if (seconds == 0) {
            mGetAuthCode.setText(R.string.login_get_auth_code);
            mGetAuthCode.setEnabled(true);
        } else {
            // A tick of 45 shows "45 s" with the button disabled; zero restores the label and
            // enables it.
            mGetAuthCode.setText(String.format("%d s", seconds));
            mGetAuthCode.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void onCaptchaIdReceived(String id) {
        // Stored for later dialogs and SMS requests, and pushed into the current dialog if there
        // is one.
        captchaId = id;
        if (captchaFragment != null) {
            captchaFragment.setCaptchaId(id);
        }
    }

    @Override
    public void onCaptchaVerified(View view, String zoneString) {
        // The phone is formatted per region and sent with the stored captchaId and the zone string
        // returned by the dialog.
        String phone = PhoneFormatter.formatNumber(mEtPhone.getText().toString(), country.getRegion());
        presenter.requestSmsCode(phone, captchaId, zoneString);
    }
}
