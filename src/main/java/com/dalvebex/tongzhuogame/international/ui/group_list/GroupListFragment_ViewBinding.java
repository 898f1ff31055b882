/*
 * Connects GroupListFragment's four view fields to views found in the inflated layout and clears
 * them again on unbind. The constructor throws if a required id is missing or has the wrong type,
 * naming the field in the message. unbind may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class GroupListFragment_ViewBinding implements Unbinder {
    private GroupListFragment target;

    @UiThread
    public GroupListFragment_ViewBinding(GroupListFragment target, View source) {
        this.target = target;

        // Typed lookups cast to the field's class; mBackground below stays a plain View, so it
        // needs no cast.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
        target.mBackground = Utils.findRequiredView(source, R.id.mBackground, "field 'mBackground'");
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before clearing the fields makes a second unbind hit the exception
        // above instead of clearing twice.
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mRefreshView = null;
        target.mBackground = null;
    }
}
