/*
 * Lets the user enter an SMS code for the phone number passed in through the fragment arguments.
 * At view binding, the fragment either requests a code at once or waits for a retry tap, depending
 * on SdkModule.autoSendCode. Presenter callbacks then drive the retry label: showErrorMessage
 * re-enables it, onCodeRequestSuccess starts the countdown, and showCountdown ticks it down. The
 * next button is enabled only for a four-character code. Tapping next sends the code to
 * presenter.preVerifyCode, and onCodeVerified either moves the hosting LoginNavigator to password
 * reset or clears the field.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.ui.login.contract.LoginPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.LoginView;
import com.dalvebex.tongzhuogame.international.ui.login.di.LoginComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AuthCodeFragment extends BaseFragment<LoginView, LoginPresenter> implements LoginView {

    @BindView(R.id.mTvSubTitle)
    TextView mTvSubTitle;
    @BindView(R.id.mEtCode)
    ClearableEditText mEtCode;
    @BindView(R.id.mBtNext)
    Button mBtNext;
    @BindView(R.id.mTvRetry)
    TextView mTvRetry;

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;

    String phone;
    String codeType;
    String rid;
    LoginNavigator loginController;

    /**
     * The keys "phone", "type" and "rid" must match the ones read back in onCreate, which leaves
     * the fields null when arguments are absent.
     */
    public static AuthCodeFragment newInstance(final String phone, String type, String rid) {
        AuthCodeFragment fragment = new AuthCodeFragment();

        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("type", type);
        args.putString("rid", rid);
        fragment.setArguments(args);

        return fragment;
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
        // Assigned after inject so the component's dependencies are in place before the presenter
        // is used.
        presenter = loginComponent.getAuthCodePresenterProvider();
    }

    @Override
    public void showErrorMessage(int resId) {
        // A failed request re-enables the retry label so the user can ask for a code again.
        ToastUtils.show(resId);
        mTvRetry.setEnabled(true);
        mTvRetry.setText(R.string.get_code);
    }

    @Override
    public void showCountdown(int seconds) {
        // The label is clickable only at zero; for example, seconds = 30 shows the auth_code_later
        // text with 30 and stays disabled.
        mTvRetry.setEnabled(seconds == 0);
        if (seconds == 0) {
            mTvRetry.setText(R.string.get_code);
        } else {
            mTvRetry.setText(getString(R.string.auth_code_later, seconds));
        }
    }

    @Override
    public void onCodeRequestSuccess() {
        // Retry stays disabled from the moment the request succeeds; the presenter's countdown
        // then keeps it disabled through showCountdown until it reaches zero.
        mTvRetry.setEnabled(false);
        presenter.startCodeCountdown();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement LoginNavigator; any other host fails here with a
        // RuntimeException.
        if (activity instanceof LoginNavigator) {
            loginController = ((LoginNavigator) activity);
        } else {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must implement LoginController");
        }
    }

    @OnClick(R.id.mIvBack)
    public void onBackClick() {
        mEtCode.hideSoftInput();
        loginController.popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            phone = bundle.getString("phone");
            codeType = bundle.getString("type");
            rid = bundle.getString("rid");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the fragment no longer holds it after detaching.
        loginController = null;
    }

    @OnClick(R.id.mTvRetry)
    public void onRetryClick() {
        // A manual retry passes true, whereas the automatic send in bindViews passes false.
        presenter.requestSmsCode(phone, true, rid);
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);

        // Input is capped at 8 characters, but isValidCode accepts exactly 4, so 5 to 8 characters
        // leave next disabled.
        mEtCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        mTvSubTitle.setText(getString(R.string.enter_auth_code_hint, phone));
        mTvRetry.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvRetry.getPaint().setAntiAlias(true);

        // Each text change is mapped through isValidCode to toggle next; stream errors go to
        // RxUtils.IgnoreErrorProcessor.
        addSubscription(mEtCode.textChanges()
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(this::isValidCode)
                .subscribe(passed -> mBtNext.setEnabled(passed), RxUtils.IgnoreErrorProcessor));

        mEtCode.setImeOptions(6);
        mEtCode.showSoftInput();

        // When automatic sending is off, no code is requested until the user taps retry, so the
        // label starts enabled with the get_code text.
        if (SdkModule.autoSendCode) {
            presenter.requestSmsCode(phone, false, rid);
        } else{
            mTvRetry.setText(R.string.get_code);
            mTvRetry.setEnabled(true);
        }

        // Next hides the keyboard before pre-verification; the outcome arrives in onCodeVerified.
        setThrottledClickListener(mBtNext, v -> {
            mEtCode.hideSoftInput();
            presenter.preVerifyCode(phone, mEtCode.getText().toString());
        });
    }

    private boolean isValidCode(CharSequence charSequence) {
        // Null, empty and any length other than 4 all yield false; "1234" yields true.
        return !(TextUtils.isEmpty(charSequence) || charSequence.length() != 4);
    }

    @Override
    public void onCodeVerified(boolean success, final String code) {
        // On success, the code is written back before navigating to reset. On failure, clearing
        // the field re-runs the text pipeline, which disables next.
        if (success) {
            mEtCode.setText(code);
            loginController.goResetPassword();
        } else {
            ToastUtils.showError(R.string.incorrect_verification_code);
            mEtCode.setText("");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_auth_code;
    }
}
