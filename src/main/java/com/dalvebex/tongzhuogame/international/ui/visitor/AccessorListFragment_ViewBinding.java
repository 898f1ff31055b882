/*
 * Binds the four fragment views by id and routes clicks on mTvBecomeVIP to becomeVip; unbind
 * reverses both. All four lookups are required, so a layout missing any of these ids fails while
 * binding.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class AccessorListFragment_ViewBinding implements Unbinder {
    private AccessorListFragment target;
    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View clickView;

    @UiThread
    public AccessorListFragment_ViewBinding(final AccessorListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.mTvBecomeVIP, "field 'mTvBecomeVIP' and method 'becomeVip'");
        target.mTvBecomeVIP = Utils.castView(view, R.id.mTvBecomeVIP, "field 'mTvBecomeVIP'", TextView.class);
        clickView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still being
        // handled, so quick double taps call becomeVip once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.becomeVip();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccessorListFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRecyclerView = null;
            target.mTitleBar = null;
            target.mRefreshLayout = null;
            target.mTvBecomeVIP = null;
            // Removing the listener stops later clicks from reaching a fragment whose view fields
            // are cleared.
            clickView.setOnClickListener(null);
            clickView = null;
        }
    }
}
