/*
 * Binds the fragment's list, title bar and refresh layout by id and sets them to null on unbind.
 * These lookups are required, so a layout missing one of the ids fails at bind time with an
 * exception naming the quoted field. The row binding, by contrast, tolerates missing views.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class BlacklistFragment_ViewBinding implements Unbinder {

    private BlacklistFragment target;

    @UiThread
    public BlacklistFragment_ViewBinding(BlacklistFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlacklistFragment target = this.target;
        // A second unbind throws, since target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTitleBar = null;
        target.mRefreshLayout = null;
    }
}
