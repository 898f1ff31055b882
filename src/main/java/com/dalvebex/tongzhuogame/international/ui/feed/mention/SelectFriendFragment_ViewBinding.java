/*
 * Binds the four @BindView fields of SelectFriendFragment to views found under the given root, and
 * clears them again on unbind. Each lookup requires the view to exist with the expected type, and
 * the field description string goes into the error raised when it does not. unbind may run only
 * once, since it drops its target reference.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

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

public class SelectFriendFragment_ViewBinding implements Unbinder {
  private SelectFriendFragment target;

  @UiThread
  public SelectFriendFragment_ViewBinding(SelectFriendFragment target, View source) {
    this.target = target;

    // Each id is looked up under source, which is the fragment's root view, not the activity.
    target.mFriendNum = Utils.findRequiredViewAsType(source, R.id.mFriendNum, "field 'mFriendNum'", TextView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFriendFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendNum = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
  }
}
