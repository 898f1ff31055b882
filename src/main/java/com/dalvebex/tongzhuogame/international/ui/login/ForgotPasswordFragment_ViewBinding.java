/*
 * Connects the forgot-password layout to a ForgotPasswordFragment. The constructor finds each
 * required view under the root view, stores typed references in the fragment's fields and attaches
 * debounced click listeners that call the fragment's handlers. unbind undoes this and may run once
 * per binding; a second call throws. Both the country code text and the country code row call the
 * same onCountryCodeClick handler.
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

public class ForgotPasswordFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value means the binding has already
     * been cleared.
     */
    private ForgotPasswordFragment target;

    /**
     * These references exist only so unbind can remove the click listeners. The fragment's own
     * fields are nulled before then.
     */
    private View viewNext;
    private View viewCountryCode;
    private View viewCountryCodeRow;
    private View viewGetCode;
    private View viewBack;

    @UiThread
    public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
        this.target = target;

        View view;
        // The description string is only used to name the field and method in the failure message
        // when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.mIbNext, "field 'mIbNext' and method 'onNextButtonClick'");
        target.mIbNext = Utils.castView(view, R.id.mIbNext, "field 'mIbNext'", TextView.class);
        viewNext = view;
        // The debouncing listener suppresses rapid repeated taps, so one burst of taps calls
        // onNextButtonClick once rather than starting several requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextButtonClick();
            }
        });
        // The three input fields are bound without listeners; the fragment reads or observes them
        // itself.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", ClearableEditText.class);
        target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.mEtAuthCode, "field 'mEtAuthCode'", ClearableEditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.mEtPassword, "field 'mEtPassword'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.mTvCountryCode, "field 'mTvCountryCode' and method 'onCountryCodeClick'");
        target.mTvCountryCode = Utils.castView(view, R.id.mTvCountryCode, "field 'mTvCountryCode'", TextView.class);
        viewCountryCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCountryCodeClick();
            }
        });
        // The layout id tv_get_code is bound to the field named mGetAuthCode, so renaming either
        // side means changing both the id and the field.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mGetAuthCode' and method 'onGetAuthCodeClick'");
        target.mGetAuthCode = Utils.castView(view, R.id.tv_get_code, "field 'mGetAuthCode'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGetAuthCodeClick();
            }
        });
        // The country code row gets a click handler but no field, and it shares onCountryCodeClick
        // with the country code text.
        view = Utils.findRequiredView(source, R.id.mRvCountryCode, "method 'onCountryCodeClick'");
        viewCountryCodeRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCountryCodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgotPasswordFragment target = this.target;
        // Guards against a double unbind, which would otherwise hit the view references below
        // after they are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbNext = null;
        target.mEtPhone = null;
        target.mEtAuthCode = null;
        target.mEtPassword = null;
        target.mTvCountryCode = null;
        target.mGetAuthCode = null;

        // Listeners are removed so that the views no longer hold anonymous classes that reference
        // the fragment.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewCountryCode.setOnClickListener(null);
        viewCountryCode = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewCountryCodeRow.setOnClickListener(null);
        viewCountryCodeRow = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
