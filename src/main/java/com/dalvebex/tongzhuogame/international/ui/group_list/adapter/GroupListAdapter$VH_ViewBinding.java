/*
 * ButterKnife binding for GroupListAdapter.VH. The constructor finds the icon and name views in
 * the item view and stores them in the holder's fields. unbind clears those fields and works only
 * once.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class GroupListAdapter$VH_ViewBinding implements Unbinder {
  private GroupListAdapter.VH target;

  @UiThread
  public GroupListAdapter$VH_ViewBinding(GroupListAdapter.VH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has the wrong view type.
    // The quoted field name appears in that error.
    target.mSdvIcon = Utils.findRequiredViewAsType(source, R.id.mSdvIcon, "field 'mSdvIcon'", SimpleDraweeView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.mTvGroupName, "field 'mTvGroupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListAdapter.VH target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSdvIcon = null;
    target.mTvGroupName = null;
  }
}
