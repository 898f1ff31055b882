/*
 * Wires a MemberSelectedAdapter.VH to its one avatar view, which is looked up by id and must exist
 * as a SimpleDraweeView, and clears that field again on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class MemberSelectedAdapter$VH_ViewBinding implements Unbinder {
  private MemberSelectedAdapter.VH holder;

  @UiThread
  public MemberSelectedAdapter$VH_ViewBinding(MemberSelectedAdapter.VH holder, View source) {
    this.holder = holder;

    holder.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.mSdvAvatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSelectedAdapter.VH holder = this.holder;
    // Unbinding twice throws, since the first call already dropped the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mSdvAvatar = null;
  }
}
