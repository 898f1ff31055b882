/*
 * Finds the refresh layout and the feed list by id under the given root view and assigns them to
 * the fragment's fields. A missing view, or one of the wrong type, throws an exception naming the
 * field. unbind nulls both fields and may run only once; a second call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class CircleOfFriendsFragment_ViewBinding implements Unbinder {
  private CircleOfFriendsFragment target;

  @UiThread
  public CircleOfFriendsFragment_ViewBinding(CircleOfFriendsFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mFeedsRv = Utils.findRequiredViewAsType(source, R.id.mFeedsRv, "field 'mFeedsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleOfFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mFeedsRv = null;
  }
}
