/*
 * Connects ShareInnerFriendFragment's four view fields to views found by id under a source view,
 * and clears them again on unbind. The constructor fills the fields, and unbind may run only once,
 * since a second call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class ShareInnerFriendFragment_ViewBinding implements Unbinder {
    private ShareInnerFriendFragment target;

    @UiThread
    public ShareInnerFriendFragment_ViewBinding(ShareInnerFriendFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so the layout must contain all four views.
        target.mFriendNum = Utils.findRequiredViewAsType(source, R.id.mFriendNum, "field 'mFriendNum'", TextView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareInnerFriendFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeated unbind hits the already-cleared check.
        this.target = null;

        target.mFriendNum = null;
        target.mRefreshView = null;
        target.mRecyclerView = null;
        target.mTitleBar = null;
    }

}
