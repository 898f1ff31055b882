/*
 * Shows the first login screen. It has Facebook and Google buttons that call the login methods of
 * SocialLoginFragment, a six-character code field sent to the presenter for invite-code checking,
 * and terms and privacy links that open in WebViewActivity. A "more" button opens
 * LoginAndSignUpActivity. initInjection builds a LoginComponent of its own and takes the presenter
 * from it. bindViews lets the base class bind first, then wires the code field and links and asks
 * the presenter for the latest version.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.di.DaggerLoginComponent;
import com.dalvebex.tongzhuogame.international.ui.login.di.LoginComponent;
import com.dalvebex.tongzhuogame.international.ui.web_view.WebViewActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginFragment extends SocialLoginFragment {
    @BindView(R.id.tv_terms_of_service)
    TextView mTvTermsOfService;
    @BindView(R.id.tv_private_policy)
    TextView mTvPrivatePolicy;
    @BindView(R.id.login_bg)
    ImageView mIvLogoBg;
    @BindView(R.id.mVerificationCodeView)
    VerificationCodeView mVerificationCodeView;
    @Inject
    EventBus eventBus;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * inputComplete forwards the code only when it has exactly 6 characters; a shorter or longer
     * entry is ignored. Deleting characters does nothing.
     */
    private void setupVerificationCodeInput() {
        mVerificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                if (mVerificationCodeView.getInputContent().length() == 6) {
                    presenter.verifyInviteCode(mVerificationCodeView.getInputContent());
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    private void initStatusBar() {
        StatusBarUtils.setup(getActivity());
    }

    /**
     * Each link is a SpannableStringBuilder holding the localized label, with one ClickableSpan
     * covering its full length. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
     * span.
     */
    private void setupAgreementLinks() {

        // mTvTermsOfService
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(getString(R.string.terms_of_service));
        ClickableSpan clickTermsService = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                String url = "https://www.app.example/privacy/userAgreement.html";
                startActivity(WebViewActivity.newIntent(getActivity(), url));
            }
        };
        span.setSpan(clickTermsService, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTermsOfService.setText(span);
        // LinkMovementMethod is what sends taps on the TextView to the ClickableSpan; without it
        // the span would not respond.
        mTvTermsOfService.setMovementMethod(LinkMovementMethod.getInstance());

        // mTvPrivatePolicy

        SpannableStringBuilder privatePolicySpan = new SpannableStringBuilder();
        privatePolicySpan.append(getString(R.string.privacy_policy));
        ClickableSpan clickPrivatePolicy = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                String url = "https://www.app.example/privacy/privacyPolicy.html";
                startActivity(WebViewActivity.newIntent(getActivity(), url));
            }
        };
        privatePolicySpan.setSpan(clickPrivatePolicy, 0, privatePolicySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPrivatePolicy.setText(privatePolicySpan);
        mTvPrivatePolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initInjection() {
        LoginComponent component = DaggerLoginComponent.builder()
                .setAppComponent(AppLike.getInstance().appComponent())
                .build();
        component.inject(this);
        presenter = component.getLoginAccountPresenterProvider();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login;
    }

    /**
     * Opens the soft keyboard on the code field's inner EditText; mVerificationCodeView has to be
     * bound first.
     */
    public void showKeyboard() {
        KeyboardUtils.showKeyboard(mVerificationCodeView.getEditText());
    }

    @Override
    protected void bindViews(@NonNull View rootView) {
        // super.bindViews runs first so the base class setup is done before the code field, links
        // and status bar are configured here.
        super.bindViews(rootView);
        setupVerificationCodeInput();
        setupAgreementLinks();
        initStatusBar();
        // asks for the latest release; a newer one opens the upgrade screen (showVersionInfo)
        presenter.checkLatestVersion();
    }

    @OnClick(R.id.btn_login_facebook)
    public void onFacebookButtonClick() {
        loginWithFacebook();
    }

    @OnClick(R.id.btn_login_google)
    public void onGoogleButtonClick() {
        loginWithGoogle();
    }

    @OnClick(R.id.btn_more)
    public void onMoreButtonClick() {
        // Activity.startActivityForResult is used with CODE_RESULT, so the result is delivered to
        // the host activity, not to this fragment.
        LoginAndSignUpActivity.start(getActivity());
    }

}
