/*
 * Binds the row views of a feed comment item to the fields of FeedCommentsAdapter.VH, then clears
 * them again. The constructor looks up each view by resource id inside the row and stores it in
 * the matching holder field, checking its type as it goes. unbind() reverses this once, so the
 * holder stops referring to the views. ButterKnife.bind(this, itemView) in VH's constructor finds
 * this class by its name and creates it.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends.CommentVoiceView;
import com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends.SubCommentView;

/**
 * Holds one holder until unbind(); a null target marks the binding as already released.
 */
public class FeedCommentsAdapter$VH_ViewBinding implements Unbinder {
  private FeedCommentsAdapter.VH target;

  /**
   * Every lookup is required, so a row layout that lacks one of these ids, or has it with another
   * view type, fails here with an exception that names the field from its description string. Note
   * that mAchievementTv is looked up as a SimpleDraweeView, not a TextView.
   */
  @UiThread
  public FeedCommentsAdapter$VH_ViewBinding(FeedCommentsAdapter.VH target, View source) {
    this.target = target;

    target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mAchievementTv = Utils.findRequiredViewAsType(source, R.id.mAchievementTv, "field 'mAchievementTv'", SimpleDraweeView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    target.mVipIv = Utils.findRequiredViewAsType(source, R.id.mVipIv, "field 'mVipIv'", SimpleDraweeView.class);
    target.mGenderIv = Utils.findRequiredViewAsType(source, R.id.mGenderIv, "field 'mGenderIv'", ImageView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.mTimeTv, "field 'mTimeTv'", TextView.class);
    target.mReplyFl = Utils.findRequiredViewAsType(source, R.id.mReplyFl, "field 'mReplyFl'", FrameLayout.class);
    target.mCommentCountTv = Utils.findRequiredViewAsType(source, R.id.mCommentCountTv, "field 'mCommentCountTv'", TextView.class);
    target.mCommentVoiceView = Utils.findRequiredViewAsType(source, R.id.mCommentVoiceView, "field 'mCommentVoiceView'", CommentVoiceView.class);
    target.mSubCommentView = Utils.findRequiredViewAsType(source, R.id.mSubCommentView, "field 'mSubCommentView'", SubCommentView.class);
  }

  /**
   * Releasing is one-shot: target is read and nulled before the fields are cleared, so a second
   * call reaches the null check and throws instead of clearing anything twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedCommentsAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPendantView = null;
    target.mAvatar = null;
    target.mAchievementTv = null;
    target.mNameTv = null;
    target.mVipIv = null;
    target.mGenderIv = null;
    target.mTimeTv = null;
    target.mReplyFl = null;
    target.mCommentCountTv = null;
    target.mCommentVoiceView = null;
    target.mSubCommentView = null;
  }
}
