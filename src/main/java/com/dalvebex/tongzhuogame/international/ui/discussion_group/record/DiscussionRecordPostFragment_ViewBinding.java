/*
 * Butter Knife binding that finds DiscussionRecordPostFragment's refresh layout and recycler view
 * by id in its inflated view. unbind nulls those fields so the fragment no longer holds its views.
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

public class DiscussionRecordPostFragment_ViewBinding implements Unbinder {
    private DiscussionRecordPostFragment target;

    @UiThread
    public DiscussionRecordPostFragment_ViewBinding(DiscussionRecordPostFragment target, View source) {
        this.target = target;

        // Throws at once if the layout lacks this id or holds a different view type. Both fields
        // are set before bindViews configures them.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscussionRecordPostFragment target = this.target;
        // Clearing target first makes a second unbind fail loudly. The view fields are nulled
        // after that, so fragment callbacks that use them after unbind would hit null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
