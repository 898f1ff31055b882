/*
 * Connects RegisterFragment's annotated fields and click handlers to the views of an inflated
 * layout. The constructor looks up each required view by id, assigns the typed ones into the
 * fragment and attaches debouncing click listeners that forward to the fragment's handler methods.
 * It keeps each clickable view in a field for later cleanup. unbind may run only once: it nulls
 * the fragment's view fields, detaches every listener and drops the stored views.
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
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

public class RegisterFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private RegisterFragment target;

    @UiThread
    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks the id, and the description string names
        // the field and method in that error. castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.mIbNext, "field 'mIbNext' and method 'onNextButtonClick'");
        target.mIbNext = Utils.castView(view, R.id.mIbNext, "field 'mIbNext'", TextView.class);
        // Kept so that unbind can remove the listener later.
        view2131362637 = view;
        // DebouncingOnClickListener ignores a click arriving right after another, so a quick
        // double tap calls onNextButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextButtonClick();
            }
        }

        );
        // These three views are bound without listeners; the fragment observes their input through
        // its text-change streams.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", ClearableEditText.class);
        target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.mEtAuthCode, "field 'mEtAuthCode'", ClearableEditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.mEtPassword, "field 'mEtPassword'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.mTvCountryCode, "field 'mTvCountryCode' and method 'onCountryCodeClick'");
        target.mTvCountryCode = Utils.castView(view, R.id.mTvCountryCode, "field 'mTvCountryCode'", TextView.class);
        view2131363233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountryCodeClick();
            }
        }

        );
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mGetAuthCode' and method 'onGetAuthCodeClick'");
        target.mGetAuthCode = Utils.castView(view, R.id.tv_get_code, "field 'mGetAuthCode'", TextView.class);
        view2131363690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetAuthCodeClick();
            }
        }

        );
        target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.mVerificationCodeView, "field 'mVerificationCodeView'", VerificationCodeView.class);
        // Bound only for its click, which shares onCountryCodeClick with mTvCountryCode, so either
        // view opens the country picker.
        view = Utils.findRequiredView(source, R.id.mRvCountryCode, "method 'onCountryCodeClick'");
        view2131363051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountryCodeClick();
            }
        }

        );
        view = Utils.findRequiredView(source, R.id.mBtGoogleSignIn, "method 'onGoogleSignInClick'");
        view2131362285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoogleSignInClick();
            }
        }

        );
        view = Utils.findRequiredView(source, R.id.mBtFacebook, "method 'onFacebookClick'");
        view2131362281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFacebookClick();
            }
        }

        );
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        view2131362139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        }

        );
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the cleanup is what makes the check above trip on a second call.
        this.target = null;

        // After this point the fragment sees null in every bound view field, so code touching them
        // after unbind must check for null.
        target.mIbNext = null;
        target.mEtPhone = null;
        target.mEtAuthCode = null;
        target.mEtPassword = null;
        target.mTvCountryCode = null;
        target.mGetAuthCode = null;
        target.mVerificationCodeView = null;

        // Each stored view loses its listener, which referenced the fragment, and is then dropped.
        view2131362637.setOnClickListener(null);
        view2131362637 = null;
        view2131363233.setOnClickListener(null);
        view2131363233 = null;
        view2131363690.setOnClickListener(null);
        view2131363690 = null;
        view2131363051.setOnClickListener(null);
        view2131363051 = null;
        view2131362285.setOnClickListener(null);
        view2131362285 = null;
        view2131362281.setOnClickListener(null);
        view2131362281 = null;
        view2131362139.setOnClickListener(null);
        view2131362139 = null;
    }

    /**
     * One field per view that received a click listener in the constructor, seven in all, read
     * only by unbind.
     */
    private View view2131362637;
    private View view2131363233;
    private View view2131363690;
    private View view2131363051;
    private View view2131362285;
    private View view2131362281;
    private View view2131362139;
}
