/*
 * Binds the four views of a GroupMemberAdapter.Vh row by id when constructed and clears them again
 * on unbind. findRequiredViewAsType fails during binding if a view is missing or of the wrong
 * type, and its message names the field.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

public class GroupMemberAdapter$Vh_ViewBinding implements Unbinder {
  private GroupMemberAdapter.Vh target;

  @UiThread
  public GroupMemberAdapter$Vh_ViewBinding(GroupMemberAdapter.Vh target, View source) {
    this.target = target;

    target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mOnLine = Utils.findRequiredViewAsType(source, R.id.mOnLine, "field 'mOnLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.Vh target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.mPendantView = null;
    target.mAvatar = null;
    target.mNameTV = null;
    target.mOnLine = null;
  }
}
