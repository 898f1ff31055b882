/*
 * Links six views in a fragment's inflated layout to the fragment's fields, and undoes that link
 * on unbind. The constructor keeps the fragment and fills its fields from source by resource id.
 * unbind clears the kept reference first and then nulls the same six fields, so a binding can be
 * released only once.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class GreetConversationFragment_ViewBinding implements Unbinder {
  private GreetConversationFragment target;

  @UiThread
  public GreetConversationFragment_ViewBinding(GreetConversationFragment target, View source) {
    this.target = target;

    // Required lookups fail here, at bind time, if an id is missing from the layout or the view is
    // not of the given class; the quoted field name goes into that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // mBack and mClear are bound as plain View with no class check, so any view type under those
    // ids passes.
    target.mBack = Utils.findRequiredView(source, R.id.mBack, "field 'mBack'");
    target.mClear = Utils.findRequiredView(source, R.id.mClear, "field 'mClear'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GreetConversationFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mEmptyView = null;
    target.mTitle = null;
    target.mBack = null;
    target.mClear = null;
  }
}
