/*
 * Butter Knife binding that looks up the refresh layout and list in
 * DiscussionRecordCommentFragment's inflated view and stores them on the fragment. unbind clears
 * those references so the fragment no longer holds its views.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class DiscussionRecordCommentFragment_ViewBinding implements Unbinder {
    private DiscussionRecordCommentFragment target;

    @UiThread
    public DiscussionRecordCommentFragment_ViewBinding(DiscussionRecordCommentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the layout lacks this id or the view is of
        // another type. The layout must contain both ids.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscussionRecordCommentFragment target = this.target;
        // Clearing target first makes a second unbind throw rather than silently do nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment fields are nulled, so fragment code that touches them after unbind sees
        // null.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
