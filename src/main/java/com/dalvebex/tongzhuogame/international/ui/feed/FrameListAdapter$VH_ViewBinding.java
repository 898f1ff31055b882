/*
 * Assigns the frame list row's views to the fields of a FrameListAdapter.VH and clears them again.
 * The constructor finds each view by id in the row, and unbind nulls the fields and may be called
 * only once.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class FrameListAdapter$VH_ViewBinding implements Unbinder {
  private FrameListAdapter.VH target;

  @UiThread
  public FrameListAdapter$VH_ViewBinding(FrameListAdapter.VH target, View source) {
    this.target = target;

    // A missing id or a view of a different type throws at bind time, naming the field in the
    // message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", SimpleDraweeView.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.mRightLayout, "field 'mRightLayout'", SimpleDraweeView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    target.mVipIv = Utils.findRequiredViewAsType(source, R.id.mVipIv, "field 'mVipIv'", ImageView.class);
    target.mGenderIv = Utils.findRequiredViewAsType(source, R.id.mGenderIv, "field 'mGenderIv'", ImageView.class);
    // mBackground is looked up as a plain View, so any view type is accepted for that id.
    target.mBackground = Utils.findRequiredView(source, R.id.mBackground, "field 'mBackground'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", TextView.class);
    target.mTzBeanCount = Utils.findRequiredViewAsType(source, R.id.mTzBeanCount, "field 'mTzBeanCount'", TextView.class);
    target.mCheckedIv = Utils.findRequiredViewAsType(source, R.id.mCheckedIv, "field 'mCheckedIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrameListAdapter.VH target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Clearing the fields releases the holder's references to the row views.
    target.mBanner = null;
    target.mRightLayout = null;
    target.mAvatar = null;
    target.mNameTv = null;
    target.mVipIv = null;
    target.mGenderIv = null;
    target.mBackground = null;
    target.mName = null;
    target.mContent = null;
    target.mTzBeanCount = null;
    target.mCheckedIv = null;
  }
}
