/*
 * Connects the twelve view fields of LiveEndListAdapter.VH to views under a room row's root view
 * by layout id, casting each to its field type, and nulls them all on unbind. Any missing view
 * makes binding fail immediately.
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
import com.dalvebex.tongzhuogame.international.R;

public class LiveEndListAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a second unbind throws because this is already
   * null.
   */
  private LiveEndListAdapter.VH target;

  @UiThread
  public LiveEndListAdapter$VH_ViewBinding(LiveEndListAdapter.VH target, View source) {
    this.target = target;

    target.mSdAvatar = Utils.findRequiredViewAsType(source, R.id.mSdAvatar, "field 'mSdAvatar'", SimpleDraweeView.class);
    // Field names and ids cross here: mIconTag takes the view with id mIcon, while mIcon takes the
    // view with id icon. The adapter uses mIconTag for the room tag image and mIcon for the
    // animated mode icon.
    target.mIconTag = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIconTag'", SimpleDraweeView.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.mGender, "field 'mGender'", ImageView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", SimpleDraweeView.class);
    target.mTvLiveTitle = Utils.findRequiredViewAsType(source, R.id.mTvLiveTitle, "field 'mTvLiveTitle'", TextView.class);
    target.mTvViewerCount = Utils.findRequiredViewAsType(source, R.id.mTvViewerCount, "field 'mTvViewerCount'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.mTvSubTitle, "field 'mTvSubTitle'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mUserName, "field 'mUserName'", TextView.class);
    target.mTvRecommended = Utils.findRequiredViewAsType(source, R.id.mTvRecommended, "field 'mTvRecommended'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.mContainer, "field 'mContainer'", RelativeLayout.class);
    target.mRedEnvelopeStatusTv = Utils.findRequiredViewAsType(source, R.id.mRedEnvelopeStatusTv, "field 'mRedEnvelopeStatusTv'", TextView.class);
    // mStatus only gets background changes, so it stays an uncast View.
    target.mStatus = Utils.findRequiredView(source, R.id.mStatus, "field 'mStatus'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveEndListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSdAvatar = null;
    target.mIconTag = null;
    target.mGender = null;
    target.mIcon = null;
    target.mTvLiveTitle = null;
    target.mTvViewerCount = null;
    target.mTvSubTitle = null;
    target.mUserName = null;
    target.mTvRecommended = null;
    target.mContainer = null;
    target.mRedEnvelopeStatusTv = null;
    target.mStatus = null;
  }
}
