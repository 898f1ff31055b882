/*
 * Connects the view fields of FriendRequestListAdapter.VH to the views of one row layout and
 * releases them again. The constructor looks up each id under the given root view with an optional
 * lookup, so a layout that lacks one of these ids leaves that field null instead of failing; that
 * is why every field in VH is marked nullable. unbind clears the same six fields and works only
 * once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class FriendRequestListAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a second unbind throws because this is already
   * null.
   */
  private FriendRequestListAdapter.VH target;

  @UiThread
  public FriendRequestListAdapter$VH_ViewBinding(FriendRequestListAdapter.VH target, View source) {
    this.target = target;

    target.mPhotoView = Utils.findOptionalViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", SimpleDraweeView.class);
    target.mNameTV = Utils.findOptionalViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mChannel = Utils.findOptionalViewAsType(source, R.id.mChannel, "field 'mChannel'", TextView.class);
    target.mAcceptBtn = Utils.findOptionalViewAsType(source, R.id.mAcceptBtn, "field 'mAcceptBtn'", TextView.class);
    target.mVip = Utils.findOptionalViewAsType(source, R.id.vip, "field 'mVip'", SimpleDraweeView.class);
    target.mAgeTV = Utils.findOptionalViewAsType(source, R.id.mAgeTV, "field 'mAgeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendRequestListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mNameTV = null;
    target.mChannel = null;
    target.mAcceptBtn = null;
    target.mVip = null;
    target.mAgeTV = null;
  }
}
