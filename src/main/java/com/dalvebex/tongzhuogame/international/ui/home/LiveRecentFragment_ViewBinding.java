/*
 * Fills LiveRecentFragment's refresh layout and RecyclerView fields from the inflated view by id,
 * and fails at once when an id is absent or the view has another type. unbind later sets both
 * fields to null.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class LiveRecentFragment_ViewBinding implements Unbinder {
  private LiveRecentFragment target;

  @UiThread
  public LiveRecentFragment_ViewBinding(LiveRecentFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRecentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind call
    // reaches the guard above and throws.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
