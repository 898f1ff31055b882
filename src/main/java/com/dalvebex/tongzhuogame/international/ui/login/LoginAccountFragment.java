/*
 * Phone-and-password login screen that also offers Google and Facebook sign-in through its
 * SocialLoginFragment parent. bindViews sets up two text-change streams. Together they enable the
 * next button only when the phone digits match the selected country's region and the password
 * length is valid. A country picked on another screen arrives as a CountryBean event and repeats
 * that check. Tapping next sends one loginWithPassword request to the presenter, guarded by the
 * submitting flag and the progress indicator. The presenter's success or failure callbacks clear
 * the flag, and on success the login controller takes over.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.AppsFlyerTracker;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.phone.PhoneFormatter;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.utils.Country;
import com.dalvebex.model.utils.CountryBean;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.login.di.DaggerLoginComponent;
import com.dalvebex.tongzhuogame.international.ui.login.di.LoginComponent;
import com.dalvebex.tongzhuogame.international.utils.InputValidator;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragment for login with phone number and password.
 */
public class LoginAccountFragment extends SocialLoginFragment {

    /**
     * LoginActivity uses this as both the fragment tag and the back-stack name, and looks the
     * fragment up by it when account setup is cancelled.
     */
    public static final String TAG = "LoginAccountFragment";

    /**
     * Starts as the default country in bindViews and is replaced on each country event. Both
     * validation streams and submitLogin read its region.
     */
    private Country selectedCountry;

    @BindView(R.id.mBtGoogleSignIn)
    View mBtGoogleSignIn;

    @BindView(R.id.mBtFacebook)
    View mBtFacebook;

    @BindView(R.id.mEtPhone)
    ClearableEditText mEtPhone;

    @BindView(R.id.mEtPassword)
    ClearableEditText mEtPassword;

    @BindView(R.id.mTvCountryCode)
    TextView mTvCountryCode;

    @BindView(R.id.tv_foreget_password)
    TextView mTvForegetPassword;

    @BindView(R.id.mIbNext)
    View mIbNext;

    @Inject
    Resources resources;

    /**
     * True from submitLogin until success or a failure callback, so a second tap cannot send a
     * duplicate request while one is pending.
     */
    private boolean submitting;

    @Override
    protected void initInjection() {
        // The presenter field is assigned from the component only after inject, so it is not
        // available before initInjection runs.
        LoginComponent loginComponent = DaggerLoginComponent.builder()
                .setAppComponent(AppLike.getInstance().appComponent())
                .build();
        loginComponent.inject(this);
        presenter = loginComponent.getLoginAccountPresenterProvider();
    }

    public static LoginAccountFragment newInstance() {
        LoginAccountFragment fragment = new LoginAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login_with_account;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        // selectedCountry must be non-null before either stream below sees text, because both map
        // steps read its region.
        mTvCountryCode.setText(Country.getDefault().getCode());
        selectedCountry = Country.getDefault();
        // Each stream first checks its own field and only then reads the other field's current
        // text. For example, a valid phone with a password that is too short gives false, which
        // disables next. Errors are dropped by IgnoreErrorProcessor, so a failing check leaves the
        // button in its last state.
        addSubscription(mEtPhone.textChanges().subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(input -> InputValidator.isDigitsMatching(input.toString(), selectedCountry.getRegion()))
                .map(digit -> {
                    if (digit) {
                        return InputValidator.isPasswordLengthValid(mEtPassword.getText().toString());
                    }
                    return false;
                })
                .subscribe(enable -> mIbNext.setEnabled(enable), RxUtils.IgnoreErrorProcessor));

        addSubscription(mEtPassword.textChanges().subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(input -> InputValidator.isPasswordLengthValid(input.toString()))
                .map(length -> {
                    if (length) {
                        return InputValidator.isDigitsMatching(mEtPhone.getText().toString(), selectedCountry.getRegion());
                    }
                    return false;
                })
                .subscribe(enable -> mIbNext.setEnabled(enable), RxUtils.IgnoreErrorProcessor));

        mTvForegetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick({R.id.mTvCountryCode, R.id.mRvCountryCode})
    public void onCountryCodeClick() {
        // The keyboard is hidden before the picker fragment is added over this one.
        mEtPhone.hideKeyboard();
        loginController.openSelectCountry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountryCodeEvent(CountryBean countryBean) {
        // The country code is shown with a "+" prefix. The next button is re-evaluated here
        // because changing the region can change whether the typed digits are valid, and no
        // text-change event fires for that.
        mTvCountryCode.setText("+" + countryBean.phone_code());
        selectedCountry = new Country(countryBean.name(), "+" + countryBean.phone_code(), countryBean.country_code());
        mIbNext.setEnabled(InputValidator.isDigitsMatching(mEtPhone.getText().toString(), selectedCountry.getRegion())
                && InputValidator.isPasswordLengthValid(mEtPassword.getText().toString()));
    }

    @OnClick(R.id.iv_back)
    public void onBackButtonClick() {
        loginController.popBackStack();
    }

    @OnClick(R.id.mBtGoogleSignIn)
    public void onGoogleSignInClick() {
        loginWithGoogle();
    }

    @OnClick(R.id.mBtFacebook)
    public void onFacebookClick() {
        loginWithFacebook();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The raw phone text is formatted for the selected region before it is sent, while the
     * password is sent exactly as typed.
     */
    private void submitLogin() {
        submitting = true;
        mEtPhone.hideKeyboard();
        showProgress();
        presenter.loginWithPassword(PhoneFormatter.format(mEtPhone.getText().toString(), selectedCountry.getRegion()), mEtPassword.getText().toString());
    }

    /**
     * Clears the guard, hands control to the login controller and records a login event with the
     * "Phone" method.
     */
    private void onLoginSuccess(){
        submitting = false;
        loginController.accountSettingSuccess();
        AppsFlyerTracker.logLogin("Phone");
    }

    /**
     * Besides the parent's handling, this releases the submit guard, stops the progress indicator
     * with false and shows the error as a toast.
     */
    @Override
    public void showThirdPartyError(String error) {
        super.showThirdPartyError(error);
        submitting = false;
        stopProgress(false);
        ToastUtils.show(error);
    }

    /**
     * Clearing submitting lets the user tap next again after a failed attempt.
     */
    @Override
    public void onLoginFailed() {
        super.onLoginFailed();
        submitting = false;
    }


    @Override
    public void onPasswordLoginSuccess() {
        super.onPasswordLoginSuccess();
        onLoginSuccess();
    }

    @OnClick(R.id.tv_foreget_password)
    public void onForgetPasswordButtonClick() {
        loginController.goResetPassword();
    }

    @OnClick(R.id.mIbNext)
    public void onNextButtonClick() {
        // Both checks are needed. The progress indicator can be showing from a social sign-in
        // while submitting is still false.
        if (!isProgressShowing() && !submitting) {
            submitLogin();
        }
    }
}
