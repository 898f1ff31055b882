/*
 * Binds the fragment's RecyclerView and toolbar fields to views found in the inflated layout, and
 * unbind clears them again.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class FeedNoticeFragment_ViewBinding implements Unbinder {

    private FeedNoticeFragment target;

    @UiThread
    public FeedNoticeFragment_ViewBinding(FeedNoticeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        FeedNoticeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.mRecyclerView = null;
        target.mTitleBar = null;
    }
}
