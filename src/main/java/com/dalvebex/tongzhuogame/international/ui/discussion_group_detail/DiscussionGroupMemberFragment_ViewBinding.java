/*
 * Binds three views from a DiscussionGroupMemberFragment layout into the fragment's fields, and
 * later clears them. The constructor looks up each view by id in the given source view and assigns
 * it to the matching field. unbind nulls those fields and the stored target, so it must come after
 * binding and run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class DiscussionGroupMemberFragment_ViewBinding implements Unbinder {
  private DiscussionGroupMemberFragment target;

  @UiThread
  public DiscussionGroupMemberFragment_ViewBinding(DiscussionGroupMemberFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this id or the view is of another
    // class; the quoted field name goes into that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionGroupMemberFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
