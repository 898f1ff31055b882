/*
 * Binds the six view fields of FriendAdapter.VH to views looked up by id in a row layout, then
 * clears them again in unbind. The constructor does every lookup at once. unbind may run only once
 * per binding, and afterwards the holder's fields are null again.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class FriendAdapter$VH_ViewBinding implements Unbinder {
  private FriendAdapter.VH target;

  @UiThread
  public FriendAdapter$VH_ViewBinding(FriendAdapter.VH target, View source) {
    this.target = target;

    // Each lookup is optional, so a layout that lacks one of these ids leaves that field null
    // instead of throwing; the quoted string only labels the field in error messages.
    target.mPhotoView = Utils.findOptionalViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", SimpleDraweeView.class);
    target.mNameTV = Utils.findOptionalViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mAgeTV = Utils.findOptionalViewAsType(source, R.id.mAgeTV, "field 'mAgeTV'", TextView.class);
    target.mSignatureTV = Utils.findOptionalViewAsType(source, R.id.mSignatureTV, "field 'mSignatureTV'", TextView.class);
    target.mVip = Utils.findOptionalViewAsType(source, R.id.vip, "field 'mVip'", SimpleDraweeView.class);
    target.mOnLine = Utils.findOptionalViewAsType(source, R.id.mOnLine, "field 'mOnLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendAdapter.VH target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mNameTV = null;
    target.mAgeTV = null;
    target.mSignatureTV = null;
    target.mVip = null;
    target.mOnLine = null;
  }
}
