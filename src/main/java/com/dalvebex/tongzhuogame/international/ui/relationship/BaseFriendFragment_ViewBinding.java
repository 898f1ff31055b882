/*
 * Butter Knife binding that fills the fragment's three injected view fields from the inflated
 * layout and clears them again on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class BaseFriendFragment_ViewBinding implements Unbinder {
  private BaseFriendFragment target;

  @UiThread
  public BaseFriendFragment_ViewBinding(BaseFriendFragment target, View source) {
    this.target = target;

    target.mFriendNum = Utils.findRequiredViewAsType(source, R.id.mFriendNum, "field 'mFriendNum'", TextView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendNum = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
  }
}
