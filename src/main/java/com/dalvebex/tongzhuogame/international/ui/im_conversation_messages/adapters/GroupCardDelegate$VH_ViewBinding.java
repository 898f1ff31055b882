/*
 * Connects GroupCardDelegate.VH to the group card layout. The base binding runs first, and then
 * five views are found by id: icon, name, id text, avatar row and profile button. unbind nulls all
 * five and then defers to the base class.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class GroupCardDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private GroupCardDelegate.VH target;

  @UiThread
  public GroupCardDelegate$VH_ViewBinding(GroupCardDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.mIconIv, "field 'mIconIv'", SimpleDraweeView.class);
    // Field names and view ids differ here: mGroupName is bound to mNameTV and mGroupId to
    // mTvContent, so renaming either side needs care.
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mGroupName'", TextView.class);
    target.mGroupId = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mGroupId'", TextView.class);
    target.mAvatarContainer = Utils.findRequiredViewAsType(source, R.id.mAvatarContainer, "field 'mAvatarContainer'", LinearLayout.class);
    target.mGotoProfile = Utils.findRequiredViewAsType(source, R.id.mGotoProfile, "field 'mGotoProfile'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupCardDelegate.VH target = this.target;
    // Once target has been cleared, a repeated unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mGroupName = null;
    target.mGroupId = null;
    target.mAvatarContainer = null;
    target.mGotoProfile = null;

    super.unbind();
  }
}
