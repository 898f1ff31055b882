/*
 * Wires the seven view fields of HotDiscoverAdapter.HotContentViewHolder to child views of a row
 * and releases them again. The constructor looks up each field by its resource id with
 * Utils.findRequiredViewAsType, which fails at once if the id is missing from the layout or the
 * view has a different type. unbind nulls both the holder reference and every field, and may run
 * only once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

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

public class HotDiscoverAdapter$HotContentViewHolder_ViewBinding implements Unbinder {
  private HotDiscoverAdapter.HotContentViewHolder target;

  @UiThread
  public HotDiscoverAdapter$HotContentViewHolder_ViewBinding(
      HotDiscoverAdapter.HotContentViewHolder target, View source) {
    // Kept so that unbind can find the holder later. Once unbind has set it to null, it doubles as
    // the "already unbound" flag.
    this.target = target;

    target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", RelativeLayout.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.mAvatarView, "field 'mAvatarView'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mIvMale = Utils.findRequiredViewAsType(source, R.id.mIvMale, "field 'mIvMale'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.mImage, "field 'mImage'", SimpleDraweeView.class);
    target.mVip = Utils.findRequiredViewAsType(source, R.id.mVip, "field 'mVip'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotDiscoverAdapter.HotContentViewHolder target = this.target;
    // A second unbind lands here because the first one set target to null, so double release
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the check above.
    this.target = null;

    target.mPendantView = null;
    target.mAvatarView = null;
    target.mTvName = null;
    target.mIvMale = null;
    target.mTvDesc = null;
    target.mImage = null;
    target.mVip = null;
  }
}
