/*
 * Binds GroupMemberManagerFragment's five view fields from a root view and wires the option button
 * to onOptionClick; unbind reverses this. The constructor looks up each view by id and fails if
 * one is missing or has the wrong type. It keeps the button so its listener can be removed later.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class GroupMemberManagerFragment_ViewBinding implements Unbinder {
    private GroupMemberManagerFragment target;

    private View optionView;

    @UiThread
    public GroupMemberManagerFragment_ViewBinding(final GroupMemberManagerFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mMemberRV = Utils.findRequiredViewAsType(source, R.id.mMemberRV, "field 'mMemberRV'", RecyclerView.class);
        target.mIndicatorRV = Utils.findRequiredViewAsType(source, R.id.mIndicatorRV, "field 'mIndicatorRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mBtOption, "field 'mBtOption' and method 'onOptionClick'");
        target.mBtOption = Utils.castView(view, R.id.mBtOption, "field 'mBtOption'", TextView.class);
        optionView = view;
        // DebouncingOnClickListener drops clicks that arrive right after a previous one, so a
        // double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOptionClick();
            }
        });
        target.mBottomMenu = Utils.findRequiredView(source, R.id.mBottomMenu, "field 'mBottomMenu'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupMemberManagerFragment target = this.target;
        // A second unbind throws rather than passing silently, because target is cleared right
        // after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mMemberRV = null;
        target.mIndicatorRV = null;
        target.mBtOption = null;
        target.mBottomMenu = null;

        // Removing the listener drops the click listener's reference to the fragment, so the
        // button no longer points back at it.
        optionView.setOnClickListener(null);
        optionView = null;
    }
}
