/*
 * Binds the six views of a reward-member row onto the fields of DiscussionRewardMemberAdapter.VH
 * and clears them again. The constructor looks up each view by id under source and stores it on
 * the holder. unbind drops those references, and it may run only once per binding.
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

public class DiscussionRewardMemberAdapter$VH_ViewBinding implements Unbinder {
  private DiscussionRewardMemberAdapter.VH target;

  @UiThread
  public DiscussionRewardMemberAdapter$VH_ViewBinding(DiscussionRewardMemberAdapter.VH target,
      View source) {
    // The holder is kept so that unbind can later null the same fields; a null target marks the
    // binding as cleared.
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    // Despite its name, mAchievementTv is looked up as a SimpleDraweeView, which matches its
    // declared type in VH.
    target.mAchievementTv = Utils.findRequiredViewAsType(source, R.id.mAchievementTv, "field 'mAchievementTv'", SimpleDraweeView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    target.mVipIv = Utils.findRequiredViewAsType(source, R.id.mVipIv, "field 'mVipIv'", ImageView.class);
    target.mGenderIv = Utils.findRequiredViewAsType(source, R.id.mGenderIv, "field 'mGenderIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionRewardMemberAdapter.VH target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what arms the guard above for any later call.
    this.target = null;

    target.mPendantView = null;
    target.mAvatar = null;
    target.mAchievementTv = null;
    target.mNameTv = null;
    target.mVipIv = null;
    target.mGenderIv = null;
  }
}
