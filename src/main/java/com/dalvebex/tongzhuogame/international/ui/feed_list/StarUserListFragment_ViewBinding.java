/*
 * ButterKnife binding for StarUserListFragment. The constructor finds mStarUsersRv in the source
 * view and assigns it, throwing if the view is missing or is not a RecyclerView. unbind clears
 * that field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class StarUserListFragment_ViewBinding implements Unbinder {
  private StarUserListFragment target;

  @UiThread
  public StarUserListFragment_ViewBinding(StarUserListFragment target, View source) {
    this.target = target;

    target.mStarUsersRv = Utils.findRequiredViewAsType(source, R.id.mStarUsersRv, "field 'mStarUsersRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarUserListFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStarUsersRv = null;
  }
}
