/*
 * Connects a feed row holder to the views of its row and later disconnects it. The constructor
 * looks up each view by resource id in the row view, casts it to the field's declared type and
 * stores it on the holder. unbind first detaches the holder from this object and then nulls every
 * field it filled. The two steps are meant to run once each, constructor first; calling unbind a
 * second time throws.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.common.views.flowlayout.flowlayout.TagFlowLayout;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends.CollapsibleTextView;
import com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends.NineGridLayout;

public class CircleOfFriendsAdapter$FeedVh_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views; it stays set from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private CircleOfFriendsAdapter.FeedVh target;

  /**
   * Each required lookup throws IllegalStateException if the id is missing from source or the view
   * has a different type. The message names the field through the quoted description. A layout
   * that drops one of these ids therefore fails here, when the row is bound, and not later with a
   * NullPointerException in the adapter.
   */
  @UiThread
  public CircleOfFriendsAdapter$FeedVh_ViewBinding(CircleOfFriendsAdapter.FeedVh target,
      View source) {
    this.target = target;

    // Lookup order does not matter, because each call searches source independently and writes a
    // different holder field.
    target.mSuperFeedLable = Utils.findRequiredViewAsType(source, R.id.mSuperFeedLable, "field 'mSuperFeedLable'", ImageView.class);
    target.mBgTop = Utils.findRequiredViewAsType(source, R.id.mBgTop, "field 'mBgTop'", SimpleDraweeView.class);
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.mBgImage, "field 'mBgImage'", SimpleDraweeView.class);
    target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mLiveLable = Utils.findRequiredViewAsType(source, R.id.mLiveLable, "field 'mLiveLable'", SimpleDraweeView.class);
    target.mAchievementTv = Utils.findRequiredViewAsType(source, R.id.mAchievementTv, "field 'mAchievementTv'", SimpleDraweeView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", CustomFontTextView.class);
    target.mAdminAccountLable = Utils.findRequiredViewAsType(source, R.id.mAdminAccountLable, "field 'mAdminAccountLable'", CustomFontTextView.class);
    target.mVipIv = Utils.findRequiredViewAsType(source, R.id.mVipIv, "field 'mVipIv'", SimpleDraweeView.class);
    target.mTimeLl = Utils.findRequiredViewAsType(source, R.id.mTimeLl, "field 'mTimeLl'", LinearLayout.class);
    target.mTvLiveLable = Utils.findRequiredViewAsType(source, R.id.mTvLiveLable, "field 'mTvLiveLable'", CustomFontTextView.class);
    target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.mLlLocation, "field 'mLlLocation'", LinearLayout.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.mDistanceTv, "field 'mDistanceTv'", CustomFontTextView.class);
    // The untyped lookup keeps the plain View type that this field and mLocationRv declare. The
    // adapter only changes their visibility or background, so no narrower type is needed.
    target.mDividerView = Utils.findRequiredView(source, R.id.mDividerView, "field 'mDividerView'");
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.mTimeTv, "field 'mTimeTv'", CustomFontTextView.class);
    target.mMoreIv = Utils.findRequiredViewAsType(source, R.id.mMoreIv, "field 'mMoreIv'", ImageView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.mContentView, "field 'mContentView'", CollapsibleTextView.class);
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.mNineGridView, "field 'mNineGridView'", NineGridLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", RelativeLayout.class);
    target.mYouTubeCoverImage = Utils.findRequiredViewAsType(source, R.id.mYouTubeCoverImage, "field 'mYouTubeCoverImage'", SimpleDraweeView.class);
    target.mStarAndCommentLl = Utils.findRequiredViewAsType(source, R.id.mStarAndCommentLl, "field 'mStarAndCommentLl'", LinearLayout.class);
    target.mStarIv = Utils.findRequiredViewAsType(source, R.id.mStarIv, "field 'mStarIv'", ImageView.class);
    target.mShareIv = Utils.findRequiredViewAsType(source, R.id.mShareIv, "field 'mShareIv'", ImageView.class);
    target.mCommentIv = Utils.findRequiredViewAsType(source, R.id.mCommentIv, "field 'mCommentIv'", ImageView.class);
    target.mStarCountTv = Utils.findRequiredViewAsType(source, R.id.mStarCountTv, "field 'mStarCountTv'", CustomFontTextView.class);
    target.mCommentCountTv = Utils.findRequiredViewAsType(source, R.id.mCommentCountTv, "field 'mCommentCountTv'", CustomFontTextView.class);
    target.mLollipopTv = Utils.findRequiredViewAsType(source, R.id.mLollipopTv, "field 'mLollipopTv'", CustomFontTextView.class);
    target.mLollipopIv = Utils.findRequiredViewAsType(source, R.id.mLollipopIv, "field 'mLollipopIv'", ImageView.class);
    target.mLollipopViewGroup = Utils.findRequiredViewAsType(source, R.id.mLollipopViewGroup, "field 'mLollipopViewGroup'", RelativeLayout.class);
    target.mLocationRv = Utils.findRequiredView(source, R.id.mLocationRv, "field 'mLocationRv'");
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.mLocationTv, "field 'mLocationTv'", CustomFontTextView.class);
    target.mShareCountTv = Utils.findRequiredViewAsType(source, R.id.mShareCountTv, "field 'mShareCountTv'", CustomFontTextView.class);
    target.mTopicTagsLayout = Utils.findRequiredViewAsType(source, R.id.mTopicTagsLayout, "field 'mTopicTagsLayout'", TagFlowLayout.class);
    target.mLollipopGiftView = Utils.findRequiredViewAsType(source, R.id.mLollipopGiftView, "field 'mLollipopGiftView'", LottieAnimationView.class);
    target.mMedalViewGroup = Utils.findRequiredViewAsType(source, R.id.mMedalViewGroup, "field 'mMedalViewGroup'", LinearLayout.class);
    // From here on the lookups are optional: a missing id leaves the field null instead of
    // throwing. This is why the holder marks these four fields @Nullable, and why the adapter
    // checks the ad stub and the online badge for null before using them.
    target.mGenderIv = Utils.findOptionalViewAsType(source, R.id.mGenderIv, "field 'mGenderIv'", ImageView.class);
    // This field holds the stub as it sits in the layout, before it is inflated. The adapter
    // inflates it at most once per row view and keeps the result as a view tag, so it does not
    // rely on this field after the first inflation.
    target.mAdVs = Utils.findOptionalViewAsType(source, R.id.mAdVs, "field 'mAdVs'", ViewStub.class);
    target.mIvOnline = Utils.findOptionalViewAsType(source, R.id.mIvOnline, "field 'mIvOnline'", ImageView.class);
    target.mIvSayHi = Utils.findOptionalViewAsType(source, R.id.mIvSayHi, "field 'mIvSayHi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so that the null check and the clearing use the same
    // reference. this.target is nulled before the fields, so a repeated call reaches the exception
    // instead of clearing an already cleared holder.
    CircleOfFriendsAdapter.FeedVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field, including the optional ones that may already be null, stops the holder
    // from keeping the row's views and their context reachable after unbind, even if the holder
    // object itself lives on.
    target.mSuperFeedLable = null;
    target.mBgTop = null;
    target.mBgImage = null;
    target.mPendantView = null;
    target.mAvatar = null;
    target.mLiveLable = null;
    target.mAchievementTv = null;
    target.mNameTv = null;
    target.mAdminAccountLable = null;
    target.mVipIv = null;
    target.mTimeLl = null;
    target.mTvLiveLable = null;
    target.mLlLocation = null;
    target.mDistanceTv = null;
    target.mDividerView = null;
    target.mTimeTv = null;
    target.mMoreIv = null;
    target.mContentView = null;
    target.mNineGridView = null;
    target.mVideoView = null;
    target.mYouTubeCoverImage = null;
    target.mStarAndCommentLl = null;
    target.mStarIv = null;
    target.mShareIv = null;
    target.mCommentIv = null;
    target.mStarCountTv = null;
    target.mCommentCountTv = null;
    target.mLollipopTv = null;
    target.mLollipopIv = null;
    target.mLollipopViewGroup = null;
    target.mLocationRv = null;
    target.mLocationTv = null;
    target.mShareCountTv = null;
    target.mTopicTagsLayout = null;
    target.mLollipopGiftView = null;
    target.mMedalViewGroup = null;
    target.mGenderIv = null;
    target.mAdVs = null;
    target.mIvOnline = null;
    target.mIvSayHi = null;
  }
}
