/*
 * Binds PublishedDiscussionFragment's refresh layout and recycler view from an inflated root view,
 * and clears them again later. The constructor looks up each required id and casts it, failing if
 * a view is missing or of another type. unbind nulls both fields and may be called only once.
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

public class PublishedDiscussionFragment_ViewBinding implements Unbinder {
  private PublishedDiscussionFragment target;

  @UiThread
  public PublishedDiscussionFragment_ViewBinding(PublishedDiscussionFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedDiscussionFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
