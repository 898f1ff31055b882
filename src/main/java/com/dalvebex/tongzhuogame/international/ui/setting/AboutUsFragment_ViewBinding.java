/*
 * Butter Knife binder for AboutUsFragment. The constructor looks up the fragment's required views,
 * fills its bound fields and attaches click listeners that call the fragment's handlers, and
 * unbind undoes all of it. The target and each clicked view are kept in fields so unbind can
 * detach the listeners and drop the references. The source view must contain all five ids, and
 * unbind may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class AboutUsFragment_ViewBinding implements Unbinder {

    /**
     * Cleared first in unbind; a null value marks the bindings as already released.
     */
    private AboutUsFragment target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view2131362803;
    private View view2131363152;


    private View view2131362944;

    private View view2131363588;

    private View view2131362670;

    @UiThread
    public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so layout and fields must stay in step; the quoted description goes into
        // that error message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.mTvVersion, "field 'mTvVersion'", TextView.class);
        // mLogoutLayout is both a bound field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.mLogoutLayout, "field 'mLogoutLayout' and method 'logoutAccount'");
        target.mLogoutLayout = Utils.castView(view, R.id.mLogoutLayout, "field 'mLogoutLayout'", FrameLayout.class);
        view2131362803 = view;
        // Debouncing listener: a click that comes before the previous one has been handled is
        // ignored, which stops double launches of the same screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logoutAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.mTermLayout, "method 'gotoTerm'");
        view2131363152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoTerm();
            }
        });
        view = Utils.findRequiredView(source, R.id.mPrivacy, "method 'gotoPrivacy'");
        view2131362944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoPrivacy();
            }
        });
        // secret_log and mIv only have handlers and no fields, so just their views are stored for
        // unbind.
        view = Utils.findRequiredView(source, R.id.secret_log, "method 'getLog'");
        view2131363588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getLog();
            }
        });
        view = Utils.findRequiredView(source, R.id.mIv, "method 'showArea'");
        view2131362670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showArea();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared before the fragment's fields are reset.
        AboutUsFragment target = this.target;
        // A second call fails here instead of touching views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBar = null;
        target.mTvVersion = null;
        target.mLogoutLayout = null;

        // Removing each listener stops the view from keeping the fragment reachable through its
        // anonymous click class.
        view2131362803.setOnClickListener(null);
        view2131362803 = null;
        view2131363152.setOnClickListener(null);
        view2131363152 = null;
        view2131362944.setOnClickListener(null);
        view2131362944 = null;
        view2131363588.setOnClickListener(null);
        view2131363588 = null;
        view2131362670.setOnClickListener(null);
        view2131362670 = null;
    }
}
