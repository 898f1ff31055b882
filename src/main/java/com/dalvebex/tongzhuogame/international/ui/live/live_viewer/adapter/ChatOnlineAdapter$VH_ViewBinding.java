/*
 * Binds the avatar view of a ChatOnlineAdapter.VH row and later releases it. The constructor finds
 * the required view in the row layout and stores it on the holder, and unbind clears that
 * reference once.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class ChatOnlineAdapter$VH_ViewBinding implements Unbinder {
  private ChatOnlineAdapter.VH target;

  @UiThread
  public ChatOnlineAdapter$VH_ViewBinding(ChatOnlineAdapter.VH target, View source) {
    this.target = target;

    target.mOnlineAvatar = Utils.findRequiredViewAsType(source, R.id.mOnlineAvatar, "field 'mOnlineAvatar'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatOnlineAdapter.VH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnlineAvatar = null;
  }
}
