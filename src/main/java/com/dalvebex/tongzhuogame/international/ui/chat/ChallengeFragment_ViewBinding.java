/*
 * Looks up the four views ChallengeFragment needs under its root and assigns them to its fields.
 * unbind() nulls them once and throws if it is called again.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class ChallengeFragment_ViewBinding implements Unbinder {
  private ChallengeFragment target;

  @UiThread
  public ChallengeFragment_ViewBinding(ChallengeFragment target, View source) {
    this.target = target;

    // The container field is bound from the id container, and mNotifyContainerStub from
    // mNotifyContainer. The quoted text only labels the field in the error thrown when a view is
    // missing or has another type.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mOpponentGrid = Utils.findRequiredViewAsType(source, R.id.mOpponentGrid, "field 'mOpponentGrid'", RecyclerView.class);
    target.mNotifyContainerStub = Utils.findRequiredViewAsType(source, R.id.mNotifyContainer, "field 'mNotifyContainerStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeFragment target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields, so a repeat call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mSwipeLayout = null;
    target.mOpponentGrid = null;
    target.mNotifyContainerStub = null;
  }
}
