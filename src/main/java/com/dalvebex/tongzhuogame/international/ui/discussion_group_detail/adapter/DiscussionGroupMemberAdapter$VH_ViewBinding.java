/*
 * Binds the eight views of one member row to the fields of a DiscussionGroupMemberAdapter.VH and
 * clears them again. The constructor looks up each view by id in the row's root view and stores it
 * with the declared type. unbind drops the holder reference and nulls every field, and it may be
 * called only once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.adapter;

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

public class DiscussionGroupMemberAdapter$VH_ViewBinding implements Unbinder {
  private DiscussionGroupMemberAdapter.VH target;

  @UiThread
  public DiscussionGroupMemberAdapter$VH_ViewBinding(DiscussionGroupMemberAdapter.VH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. A layout change that removes or retypes one of these ids therefore fails
    // here, when the row is created.
    target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    // The achievement slot is looked up as a SimpleDraweeView image view, matching its field type
    // in VH.
    target.mAchievementTv = Utils.findRequiredViewAsType(source, R.id.mAchievementTv, "field 'mAchievementTv'", SimpleDraweeView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    target.mVipIv = Utils.findRequiredViewAsType(source, R.id.mVipIv, "field 'mVipIv'", ImageView.class);
    target.mGenderIv = Utils.findRequiredViewAsType(source, R.id.mGenderIv, "field 'mGenderIv'", ImageView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.mLocationTv, "field 'mLocationTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.mTimeTv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionGroupMemberAdapter.VH target = this.target;
    // A second unbind call finds target already null and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPendantView = null;
    target.mAvatar = null;
    target.mAchievementTv = null;
    target.mNameTv = null;
    target.mVipIv = null;
    target.mGenderIv = null;
    target.mLocationTv = null;
    target.mTimeTv = null;
  }
}
