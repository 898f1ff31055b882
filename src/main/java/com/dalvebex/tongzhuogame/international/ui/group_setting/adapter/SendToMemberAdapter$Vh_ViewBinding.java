/*
 * Binds the avatar and name views of a SendToMemberAdapter.Vh row by id and clears them on unbind.
 * A missing or mistyped view fails during binding.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class SendToMemberAdapter$Vh_ViewBinding implements Unbinder {
  private SendToMemberAdapter.Vh target;

  @UiThread
  public SendToMemberAdapter$Vh_ViewBinding(SendToMemberAdapter.Vh target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendToMemberAdapter.Vh target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mNameTV = null;
  }
}
