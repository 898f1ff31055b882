/*
 * Butter Knife binding for LogoutReasonFragment: finds the toolbar, the four reason rows and their
 * four checkboxes, wires each row's click to onCheckBoxClick with the clicked view, and fills both
 * view lists in id order 1 to 4. unbind clears the fragment's fields and detaches the four
 * listeners, and may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class LogoutReasonFragment_ViewBinding implements Unbinder {
    private LogoutReasonFragment target;

    /**
     * One field per row so unbind can remove each listener it set.
     */
    private View reasonButton1;
    private View reasonButton2;
    private View reasonButton3;
    private View reasonButton4;

    @UiThread
    public LogoutReasonFragment_ViewBinding(final LogoutReasonFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        // Each row is looked up twice, once here as a click target and again below as an entry of
        // mReason.
        reasonButton1 = Utils.findRequiredView(source, R.id.reason1, "method 'onCheckBoxClick'");
        reasonButton1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped row itself, whose id onCheckBoxClick compares against each row
                // in mReason.
                target.onCheckBoxClick(p0);
            }
        });

        reasonButton2 = Utils.findRequiredView(source, R.id.reason2, "method 'onCheckBoxClick'");
        reasonButton2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBoxClick(p0);
            }
        });

        reasonButton3 = Utils.findRequiredView(source, R.id.reason3, "method 'onCheckBoxClick'");
        reasonButton3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBoxClick(p0);
            }
        });

        reasonButton4 = Utils.findRequiredView(source, R.id.reason4, "method 'onCheckBoxClick'");
        reasonButton4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBoxClick(p0);
            }
        });

        // findRequiredViewAsType throws on a missing or wrong-typed view, so listFilteringNull
        // keeps all four, in the order getSelectedReasonId scans them.
        target.mReasonCheckBox = Utils.listFilteringNull(Utils.<CheckBox>findRequiredViewAsType(source, R.id.mReportReason_1, "field 'mReasonCheckBox'", CheckBox.class),Utils.<CheckBox>findRequiredViewAsType(source, R.id.mReportReason_2, "field 'mReasonCheckBox'", CheckBox.class),Utils.<CheckBox>findRequiredViewAsType(source, R.id.mReportReason_3, "field 'mReasonCheckBox'", CheckBox.class),Utils.<CheckBox>findRequiredViewAsType(source, R.id.mReportReason_4, "field 'mReasonCheckBox'", CheckBox.class));
        // Row order here must match reasonIds in the fragment, since onCheckBoxClick pairs them by
        // index.
        target.mReason = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.reason1, "field 'mReason'"),Utils.findRequiredView(source, R.id.reason2, "field 'mReason'"),Utils.findRequiredView(source, R.id.reason3, "field 'mReason'"),Utils.findRequiredView(source, R.id.reason4, "field 'mReason'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoutReasonFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the fragment's references to views of the layout being unbound.
        target.mTitleBar = null;
        target.mReasonCheckBox = null;
        target.mReason = null;

        // Listeners are removed before the fields are cleared, because the anonymous listeners
        // still capture the fragment.
        reasonButton1.setOnClickListener(null);
        reasonButton1 = null;
        reasonButton2.setOnClickListener(null);
        reasonButton2 = null;
        reasonButton3.setOnClickListener(null);
        reasonButton3 = null;
        reasonButton4.setOnClickListener(null);
        reasonButton4 = null;
    }
}
