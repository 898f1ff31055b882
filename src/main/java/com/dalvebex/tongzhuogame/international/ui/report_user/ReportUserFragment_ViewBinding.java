/*
 * Connects ReportUserFragment to its layout. The constructor looks up each view by id, casts it to
 * the field's type and stores it on the fragment. It also attaches debounced click listeners that
 * call onSubmitClick for the submit button and onCheckBoxClick for each of the six reason rows.
 * unbind reverses this, clearing every field and listener so the fragment no longer holds these
 * views. Both lists are built in reason order 1 to 6, so index i of mReason and of mReasonCheckBox
 * refers to the same reason, matching reasonCheckBoxIds.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.dalvebex.tongzhuogame.international.R;

public class ReportUserFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind throws.
     */
    private ReportUserFragment target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View viewSubmit;
    private View viewReason1;
    private View viewReason2;
    private View viewReason3;
    private View viewReason4;
    private View viewReason5;
    private View viewReason6;

    @UiThread
    public ReportUserFragment_ViewBinding(final ReportUserFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // description string names the field in that error.
        target.mEtOtherReason = Utils.findRequiredViewAsType(source, R.id.mEtOtherReason, "field 'mEtOtherReason'", EditText.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
        target.mOtherReasonLayout = Utils.findRequiredView(source, R.id.mOtherReasonLayout, "field 'mOtherReasonLayout'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Submit is both a field and a click target, so it is found once as a plain View and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.mBtSubmit, "field 'mBtSubmit' and method 'onSubmitClick'");
        target.mBtSubmit = Utils.castView(view, R.id.mBtSubmit, "field 'mBtSubmit'", Button.class);
        viewSubmit = view;
        // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from
        // calling onSubmitClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mScrollContent = Utils.findRequiredViewAsType(source, R.id.mScrollContent, "field 'mScrollContent'", LinearLayout.class);
        target.mImageTip = Utils.findRequiredViewAsType(source, R.id.mImageTip, "field 'mImageTip'", TextView.class);
        target.mLlBlackList = Utils.findRequiredViewAsType(source, R.id.mLlBlackList, "field 'mLlBlackList'", LinearLayout.class);
        target.mSwitchBlackList = Utils.findRequiredViewAsType(source, R.id.mSwitchBlackList, "field 'mSwitchBlackList'", SwitchButton.class);
        // Each reason row is looked up here for its listener, and again below for the mReason
        // list.
        view = Utils.findRequiredView(source, R.id.reason1, "method 'onCheckBoxClick'");
        viewReason1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked row is passed on; onCheckBoxClick compares its id with each row's
                // id.
                target.onCheckBoxClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason2, "method 'onCheckBoxClick'");
        viewReason2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBoxClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason3, "method 'onCheckBoxClick'");
        viewReason3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBoxClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason4, "method 'onCheckBoxClick'");
        viewReason4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBoxClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason5, "method 'onCheckBoxClick'");
        viewReason5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBoxClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason6, "method 'onCheckBoxClick'");
        viewReason6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBoxClick(p0);
            }
        });
        // Box order is reasons 1 to 6, the same order as reasonCheckBoxIds in the fragment.
        target.mReasonCheckBox = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.mReportReason_1, "field 'mReasonCheckBox'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.mReportReason_2, "field 'mReasonCheckBox'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.mReportReason_3, "field 'mReasonCheckBox'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.mReportReason_4, "field 'mReasonCheckBox'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.mReportReason_5, "field 'mReasonCheckBox'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.mReportReason_6, "field 'mReasonCheckBox'", CheckBox.class)
        );
        // Row order must line up with mReasonCheckBox so index i refers to the same reason in both
        // lists.
        target.mReason = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.reason1, "field 'mReason'"),
                Utils.findRequiredView(source, R.id.reason2, "field 'mReason'"),
                Utils.findRequiredView(source, R.id.reason3, "field 'mReason'"),
                Utils.findRequiredView(source, R.id.reason4, "field 'mReason'"),
                Utils.findRequiredView(source, R.id.reason5, "field 'mReason'"),
                Utils.findRequiredView(source, R.id.reason6, "field 'mReason'")
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportUserFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtOtherReason = null;
        target.mScrollView = null;
        target.mOtherReasonLayout = null;
        target.mRecyclerView = null;
        target.mBtSubmit = null;
        target.mTitleBar = null;
        target.mScrollContent = null;
        target.mImageTip = null;
        target.mLlBlackList = null;
        target.mSwitchBlackList = null;
        target.mReasonCheckBox = null;
        target.mReason = null;

        // Listeners are removed because each one captures target; left in place, they would keep
        // the fragment reachable from its views.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewReason1.setOnClickListener(null);
        viewReason1 = null;
        viewReason2.setOnClickListener(null);
        viewReason2 = null;
        viewReason3.setOnClickListener(null);
        viewReason3 = null;
        viewReason4.setOnClickListener(null);
        viewReason4 = null;
        viewReason5.setOnClickListener(null);
        viewReason5 = null;
        viewReason6.setOnClickListener(null);
        viewReason6 = null;
    }
}
