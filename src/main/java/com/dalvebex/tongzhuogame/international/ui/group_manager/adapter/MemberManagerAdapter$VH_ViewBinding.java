/*
 * Wires a MemberManagerAdapter.VH to its row views and later releases them. The constructor looks
 * up the selection icon, name text and avatar in the row by id, and each must exist with the given
 * type. unbind clears those holder fields and may run only once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class MemberManagerAdapter$VH_ViewBinding implements Unbinder {
  private MemberManagerAdapter.VH holder;

  @UiThread
  public MemberManagerAdapter$VH_ViewBinding(MemberManagerAdapter.VH holder, View source) {
    this.holder = holder;

    holder.mSelected = Utils.findRequiredViewAsType(source, R.id.mSelected, "field 'mSelected'", ImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    holder.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.mSdvAvatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberManagerAdapter.VH holder = this.holder;
    // A second unbind finds the holder already cleared and fails here rather than silently doing
    // nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mSelected = null;
    holder.mTvName = null;
    holder.mSdvAvatar = null;
  }
}
