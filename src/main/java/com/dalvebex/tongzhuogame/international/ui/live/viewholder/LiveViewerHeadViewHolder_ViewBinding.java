/*
 * Butter Knife binder that looks up each header view in the item view by id and stores it in the
 * matching field of LiveViewerHeadViewHolder; unbind clears those fields.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.RandomAvatarListView;

public class LiveViewerHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; that null value is how a repeated unbind is
   * detected.
   */
  private LiveViewerHeadViewHolder target;

  @UiThread
  public LiveViewerHeadViewHolder_ViewBinding(LiveViewerHeadViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the layout or has the wrong type, so
    // a layout change fails at bind time rather than at first use.
    target.mLiveHeader = Utils.findRequiredViewAsType(source, R.id.mLiveHeader, "field 'mLiveHeader'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    target.mAttentionTv = Utils.findRequiredViewAsType(source, R.id.mAttentionTv, "field 'mAttentionTv'", TextView.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.mMoreTv, "field 'mMoreTv'", TextView.class);
    target.mGuardIv = Utils.findRequiredViewAsType(source, R.id.mGuardIv, "field 'mGuardIv'", ImageView.class);
    // Declared as a plain View in the holder, so no cast is needed and the untyped lookup is used.
    target.mAvatarsRight = Utils.findRequiredView(source, R.id.mAvatarsRight, "field 'mAvatarsRight'");
    target.mAvatarRandomAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatarRandomAvatar, "field 'mAvatarRandomAvatar'", RandomAvatarListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewerHeadViewHolder target = this.target;
    // A second unbind on the same binder fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binder no longer refers to the holder even
    // though the holder's fields are nulled afterwards.
    this.target = null;

    target.mLiveHeader = null;
    target.mAvatar = null;
    target.mNameTv = null;
    target.mAttentionTv = null;
    target.mMoreTv = null;
    target.mGuardIv = null;
    target.mAvatarsRight = null;
    target.mAvatarRandomAvatar = null;
  }
}
