/*
 * Fills VoiceCardListFragment's refresh layout and list fields from the inflated view by id, and
 * each lookup requires the view to exist with the stated type. unbind clears its own reference
 * before nulling both fields, so a second unbind throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class VoiceCardListFragment_ViewBinding implements Unbinder {
    private VoiceCardListFragment target;

    @UiThread
    public VoiceCardListFragment_ViewBinding(VoiceCardListFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceCardListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
