/*
 * Connects LoginFragment to its layout. It assigns the two link TextViews, the background
 * ImageView and the code view to the fragment's fields, and attaches debounced click listeners
 * that call the Facebook, Google and "more" handlers. It keeps each clickable view so that unbind
 * can remove the listener and drop the reference. unbind nulls target first and throws if it is
 * called a second time.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    private View facebookButton;
    private View googleButton;
    private View moreButton;

    @UiThread
    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;


        // Each required lookup names the field it fills; a missing view or a view of the wrong
        // type fails here at bind time.
        target.mTvTermsOfService = Utils.findRequiredViewAsType(source, R.id.tv_terms_of_service, "field 'mTvTermsOfService'", TextView.class);
        target.mTvPrivatePolicy = Utils.findRequiredViewAsType(source, R.id.tv_private_policy, "field 'mTvPrivatePolicy'", TextView.class);
        target.mIvLogoBg = Utils.findRequiredViewAsType(source, R.id.login_bg, "field 'mIvLogoBg'", ImageView.class);
        target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.mVerificationCodeView, "field 'mVerificationCodeView'", VerificationCodeView.class);
        // Button views are kept in fields only so unbind can detach their listeners later.
        facebookButton = Utils.findRequiredView(source, R.id.btn_login_facebook, "method 'onFacebookButtonClick'");
        // The debouncing listener drops rapid repeat taps, so a double tap starts only one social
        // login or one LoginAndSignUpActivity.
        facebookButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFacebookButtonClick();
            }
        });
        googleButton = Utils.findRequiredView(source, R.id.btn_login_google, "method 'onGoogleButtonClick'");
        googleButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoogleButtonClick();
            }
        });
        moreButton = Utils.findRequiredView(source, R.id.btn_more, "method 'onMoreButtonClick'");
        moreButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before anything else means a repeated unbind hits the null check and
        // throws.
        this.target = null;

        target.mTvTermsOfService = null;
        target.mTvPrivatePolicy = null;
        target.mIvLogoBg = null;
        target.mVerificationCodeView = null;

        // Listeners are removed before the references are dropped, so a view that outlives the
        // binding cannot call back into the fragment.
        facebookButton.setOnClickListener(null);
        facebookButton = null;
        googleButton.setOnClickListener(null);
        googleButton = null;
        moreButton.setOnClickListener(null);
        moreButton = null;
    }
}
