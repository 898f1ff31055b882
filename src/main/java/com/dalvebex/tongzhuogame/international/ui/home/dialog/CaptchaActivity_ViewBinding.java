/*
 * Finds the captcha screen's container and appeal layout, and wires the appeal button to
 * onAppealClick; unbind clears the fields and the button's listener. The activity form of the
 * constructor searches from the window's decor view.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class CaptchaActivity_ViewBinding implements Unbinder {
    private CaptchaActivity target;

    private View view;

    @UiThread
    public CaptchaActivity_ViewBinding(CaptchaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaptchaActivity_ViewBinding(final CaptchaActivity target, View source) {
        this.target = target;

        View view;
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", LinearLayout.class);
        target.mAppealLayout = Utils.findRequiredView(source, R.id.mAppealLayout, "field 'mAppealLayout'");
        // The appeal button is looked up only for its click, so it gets no field. Keeping it in
        // this.view lets unbind remove the listener.
        view = Utils.findRequiredView(source, R.id.mBtAppeal, "method 'onAppealClick'");
        this.view = view;
        // The debouncing listener drops a repeat tap that arrives before the first is handled, so
        // a quick double tap opens only one admin account screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAppealClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CaptchaActivity target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentView = null;
        target.mAppealLayout = null;

        view.setOnClickListener(null);
        view = null;
    }
}
