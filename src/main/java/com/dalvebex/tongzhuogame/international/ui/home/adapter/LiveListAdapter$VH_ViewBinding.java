/*
 * Wires a live room row's views into a LiveListAdapter.VH. The constructor looks up each view by
 * id in the row and stores it in the holder's field, and unbind later nulls those fields. Every
 * view except the avatar is required, so a row layout missing any of them fails when the holder is
 * created, while a missing avatar just leaves mSdAvatar null.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.tongzhuogame.international.R;

public class LiveListAdapter$VH_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LiveListAdapter.VH target;

  @UiThread
  public LiveListAdapter$VH_ViewBinding(LiveListAdapter.VH target, View source) {
    this.target = target;

    target.mSdAvatar = Utils.findOptionalViewAsType(source, R.id.mSdAvatar, "field 'mSdAvatar'", SimpleDraweeView.class);
    target.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.mStatusIcon, "field 'mStatusIcon'", SimpleDraweeView.class);
    // The field mIconTag is looked up under the id mIcon, so the row layout must use that id for
    // the tag icon.
    target.mIconTag = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIconTag'", SimpleDraweeView.class);
    target.mTvLiveTitle = Utils.findRequiredViewAsType(source, R.id.mTvLiveTitle, "field 'mTvLiveTitle'", CustomFontTextView.class);
    target.mTvViewerCount = Utils.findRequiredViewAsType(source, R.id.mTvViewerCount, "field 'mTvViewerCount'", CustomFontTextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mUserName, "field 'mUserName'", TextView.class);
    target.mTvRecommended = Utils.findRequiredViewAsType(source, R.id.mTvRecommended, "field 'mTvRecommended'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.mContainer, "field 'mContainer'", RelativeLayout.class);
    target.mFLPassword = Utils.findRequiredViewAsType(source, R.id.mFLPassword, "field 'mFLPassword'", ImageView.class);
    target.mContryIcon = Utils.findRequiredViewAsType(source, R.id.mContryIcon, "field 'mContryIcon'", SimpleDraweeView.class);
    target.mLiveTag = Utils.findRequiredViewAsType(source, R.id.mLiveTag, "field 'mLiveTag'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListAdapter.VH target = this.target;
    // Calling unbind a second time throws IllegalStateException here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder drop its references to the row's views.
    target.mSdAvatar = null;
    target.mStatusIcon = null;
    target.mIconTag = null;
    target.mTvLiveTitle = null;
    target.mTvViewerCount = null;
    target.mUserName = null;
    target.mTvRecommended = null;
    target.mContainer = null;
    target.mFLPassword = null;
    target.mContryIcon = null;
    target.mLiveTag = null;
  }
}
