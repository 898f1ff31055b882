/*
 * Connects ShareInnerGroupFragment's title bar, list, refresh layout and background fields to
 * views found by id under a source view, and clears them on unbind. A second unbind throws.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class ShareInnerGroupFragment_ViewBinding implements Unbinder {
    private ShareInnerGroupFragment target;

    @UiThread
    public ShareInnerGroupFragment_ViewBinding(ShareInnerGroupFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
        // mBackground is looked up without a type check because the fragment only uses it as a
        // plain View for setBackgroundResource.
        target.mBackground = Utils.findRequiredView(source, R.id.mBackground, "field 'mBackground'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareInnerGroupFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes any later unbind fail the
        // already-cleared check.
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mRefreshView = null;
        target.mBackground = null;
    }

}
