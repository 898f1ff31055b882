/*
 * Connects the view fields of UserListAdapter.VH to views in a row layout and clears them on
 * unbind. Photo, name and button lookups are required and throw IllegalStateException when their
 * id is missing. The VIP image and age tag are optional and stay null when the layout lacks the
 * vip or mAgeTV id.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class UserListAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a second unbind throws because this is already
   * null.
   */
  private UserListAdapter.VH target;

  @UiThread
  public UserListAdapter$VH_ViewBinding(UserListAdapter.VH target, View source) {
    this.target = target;

    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", SimpleDraweeView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mAcceptBtn = Utils.findRequiredViewAsType(source, R.id.mAcceptBtn, "field 'mAcceptBtn'", TextView.class);
    target.mVip = Utils.findOptionalViewAsType(source, R.id.vip, "field 'mVip'", ImageView.class);
    target.mAgeTV = Utils.findOptionalViewAsType(source, R.id.mAgeTV, "field 'mAgeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mNameTV = null;
    target.mAcceptBtn = null;
    target.mVip = null;
    target.mAgeTV = null;
  }
}
