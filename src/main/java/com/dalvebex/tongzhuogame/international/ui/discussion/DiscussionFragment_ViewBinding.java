/*
 * ButterKnife-style binding that fills DiscussionFragment's refresh layout and recycler view from
 * the source view when constructed. unbind clears both fields and refuses to run twice.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class DiscussionFragment_ViewBinding implements Unbinder {
  private DiscussionFragment target;

  @UiThread
  public DiscussionFragment_ViewBinding(DiscussionFragment target, View source) {
    this.target = target;

    // Fails with the quoted description if the layout lacks the id or holds a different view type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
