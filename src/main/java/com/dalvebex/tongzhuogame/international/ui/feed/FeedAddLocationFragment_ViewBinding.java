/*
 * Binds and clears the two view fields of FeedAddLocationFragment.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class FeedAddLocationFragment_ViewBinding implements Unbinder {
  private FeedAddLocationFragment target;

  @UiThread
  public FeedAddLocationFragment_ViewBinding(FeedAddLocationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so the
    // fragment's layout must contain both ids.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mLocationRv = Utils.findRequiredViewAsType(source, R.id.mLocationRv, "field 'mLocationRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // silently repeating.
    FeedAddLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLocationRv = null;
  }
}
