/*
 * Finds the title bar, refresh layout and list of SendToMembersFragment by id in the inflated view
 * and assigns them to its fields, and unbind sets them back to null. A missing id or a wrong view
 * class throws during construction, and calling unbind twice throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class SendToMembersFragment_ViewBinding implements Unbinder {
  private SendToMembersFragment target;

  @UiThread
  public SendToMembersFragment_ViewBinding(SendToMembersFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendToMembersFragment target = this.target;
    // A null target means these bindings were already cleared, and clearing them again is treated
    // as an error.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleBar = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
  }
}
