/*
 * Connects the phone login layout to a LoginAccountFragment. The constructor finds seven required
 * views, stores them in the fragment's fields and gives seven views debounced click listeners that
 * call the fragment's handlers. The back button and the country code row get handlers without
 * fields. unbind clears every field and listener, and throws if it is called again.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;

public class LoginAccountFragment_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind uses null to detect a repeated call.
     */
    private LoginAccountFragment target;

    private View viewFacebook;
    private View viewNext;
    private View viewCountryCode;
    private View viewForgetPassword;
    private View viewBack;
    private View viewCountryCodeRow;
    private View viewGoogleSignIn;

    @UiThread
    public LoginAccountFragment_ViewBinding(final LoginAccountFragment target, View source) {
        this.target = target;

        View view;
        // The Google and Facebook buttons are stored as plain View, so no cast is done, unlike the
        // text views below.
        view = Utils.findRequiredView(source, R.id.mBtGoogleSignIn, "field 'mBtGoogleSignIn' and method 'onGoogleSignInClick'");
        target.mBtGoogleSignIn = view;
        viewGoogleSignIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoogleSignInClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mBtFacebook, "field 'mBtFacebook' and method 'onFacebookClick'");
        target.mBtFacebook = view;
        viewFacebook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacebookClick();
            }
        });
        // The phone and password fields get no listener here. The fragment subscribes to their
        // text changes itself.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", ClearableEditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.mEtPassword, "field 'mEtPassword'", ClearableEditText.class);
        // Both this text view and the country code row bound further down call onCountryCodeClick.
        view = Utils.findRequiredView(source, R.id.mTvCountryCode, "field 'mTvCountryCode' and method 'onCountryCodeClick'");
        target.mTvCountryCode = Utils.castView(view, R.id.mTvCountryCode, "field 'mTvCountryCode'", TextView.class);
        viewCountryCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCountryCodeClick();
            }
        });
        // The id and field keep the spelling tv_foreget_password / mTvForegetPassword, which must
        // match the fragment's field and layout.
        view = Utils.findRequiredView(source, R.id.tv_foreget_password, "field 'mTvForegetPassword' and method 'onForgetPasswordButtonClick'");
        target.mTvForegetPassword = Utils.castView(view, R.id.tv_foreget_password, "field 'mTvForegetPassword'", TextView.class);
        viewForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForgetPasswordButtonClick();
            }
        });
        // Debouncing matters here because onNextButtonClick starts a login request; the fragment's
        // own submitting guard is a second layer.
        view = Utils.findRequiredView(source, R.id.mIbNext, "field 'mIbNext' and method 'onNextButtonClick'");
        target.mIbNext = view;
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextButtonClick();
            }
        });
        // The back button calls onBackButtonClick, which pops the activity's fragment stack.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackButtonClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackButtonClick();
            }
        });
        // The country code row has a click handler but no field.
        view = Utils.findRequiredView(source, R.id.mRvCountryCode, "method 'onCountryCodeClick'");
        viewCountryCodeRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCountryCodeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginAccountFragment target = this.target;
        // Reading target into a local before nulling it lets the method both mark the binding
        // cleared and still reset the fragment's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtGoogleSignIn = null;
        target.mBtFacebook = null;
        target.mEtPhone = null;
        target.mEtPassword = null;
        target.mTvCountryCode = null;
        target.mTvForegetPassword = null;
        target.mIbNext = null;

        // Listeners are detached in the same set that the constructor attached, so a new view with
        // a listener also needs a matching line here.
        viewGoogleSignIn.setOnClickListener(null);
        viewGoogleSignIn = null;
        viewFacebook.setOnClickListener(null);
        viewFacebook = null;
        viewCountryCode.setOnClickListener(null);
        viewCountryCode = null;
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCountryCodeRow.setOnClickListener(null);
        viewCountryCodeRow = null;
    }
}
