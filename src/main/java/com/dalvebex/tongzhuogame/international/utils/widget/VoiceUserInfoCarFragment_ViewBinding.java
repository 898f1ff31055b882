/*
 * Fills a VoiceUserInfoCarFragment's view fields from its inflated layout and routes taps on the
 * close icon to onClose. It follows the same bind-then-unbind pattern as the other binding class,
 * with a different set of ids. The constructor runs on the UI thread and looks up each id in the
 * source hierarchy. A missing id throws, and the quoted description identifies the field. unbind
 * nulls every field that was set, plus the three operation slots with their labels and the two
 * count views, and detaches the close listener. It must be called at most once.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.tongzhuogame.international.R;

public class VoiceUserInfoCarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind call throw.
   */
  private VoiceUserInfoCarFragment target;

  /**
   * Reference to the close icon, kept only so unbind can remove its listener.
   */
  private View closeView;

  /**
   * The source view must contain every id listed here. Lookups happen in order, so a missing id
   * aborts binding partway and leaves later fields null.
   */
  @UiThread
  public VoiceUserInfoCarFragment_ViewBinding(final VoiceUserInfoCarFragment target, View source) {
    this.target = target;

    target.mInformTV = Utils.findRequiredViewAsType(source, R.id.mInformTV, "field 'mInformTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mNumberTV = Utils.findRequiredViewAsType(source, R.id.mNumberTV, "field 'mNumberTV'", TextView.class);
    target.mFollowerNum = Utils.findRequiredViewAsType(source, R.id.mFollowerNum, "field 'mFollowerNum'", TextView.class);
    target.mFollowingNum = Utils.findRequiredViewAsType(source, R.id.mFollowingNum, "field 'mFollowingNum'", TextView.class);
    target.mAgeTV = Utils.findRequiredViewAsType(source, R.id.mAgeTV, "field 'mAgeTV'", TextView.class);
    // Divider views are cast to TextView here, so the layout must use TextView or a subclass for
    // these ids.
    target.mDivider1 = Utils.findRequiredViewAsType(source, R.id.mDivider1, "field 'mDivider1'", TextView.class);
    target.mConstellationTV = Utils.findRequiredViewAsType(source, R.id.mConstellationTV, "field 'mConstellationTV'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.mLevelTv, "field 'mLevelTv'", TextView.class);
    target.mDivider3 = Utils.findRequiredViewAsType(source, R.id.mDivider3, "field 'mDivider3'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.mDistanceTv, "field 'mDistanceTv'", TextView.class);
    target.mDivider2 = Utils.findRequiredViewAsType(source, R.id.mDivider2, "field 'mDivider2'", TextView.class);
    target.mFollowUnit = Utils.findRequiredViewAsType(source, R.id.mFollowUnit, "field 'mFollowUnit'", TextView.class);
    target.mFansUnit = Utils.findRequiredViewAsType(source, R.id.mFansUnit, "field 'mFansUnit'", TextView.class);
    target.mAddFollowingLayout = Utils.findRequiredView(source, R.id.mAddFollowingLayout, "field 'mAddFollowingLayout'");
    target.mAddFollowing = Utils.findRequiredViewAsType(source, R.id.mAddFollowing, "field 'mAddFollowing'", TextView.class);
    target.mAchievementsView = Utils.findRequiredViewAsType(source, R.id.mAchievementsView, "field 'mAchievementsView'", FlexboxLayout.class);
    target.mTagsView = Utils.findRequiredViewAsType(source, R.id.mTagsView, "field 'mTagsView'", FlexboxLayout.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.mAvatarView, "field 'mAvatarView'", SimpleDraweeView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mBottomLayout = Utils.findRequiredView(source, R.id.mBottomLayout, "field 'mBottomLayout'");
    target.mAtLayout = Utils.findRequiredView(source, R.id.mAtLayout, "field 'mAtLayout'");
    target.mSendGiftLayout = Utils.findRequiredView(source, R.id.mSendGiftLayout, "field 'mSendGiftLayout'");
    target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
    target.mOperateLayout = Utils.findRequiredView(source, R.id.mOperateLayout, "field 'mOperateLayout'");
    // The three operation slots are bound as plain Views, while their labels below are bound
    // separately as TextViews.
    target.mOperation1 = Utils.findRequiredView(source, R.id.mOperation1, "field 'mOperation1'");
    target.mOperation2 = Utils.findRequiredView(source, R.id.mOperation2, "field 'mOperation2'");
    target.mOperation3 = Utils.findRequiredView(source, R.id.mOperation3, "field 'mOperation3'");
    target.mOperationText1 = Utils.findRequiredViewAsType(source, R.id.mOperationText1, "field 'mOperationText1'", TextView.class);
    target.mOperationText2 = Utils.findRequiredViewAsType(source, R.id.mOperationText2, "field 'mOperationText2'", TextView.class);
    target.mOperationText3 = Utils.findRequiredViewAsType(source, R.id.mOperationText3, "field 'mOperationText3'", TextView.class);
    target.mPraiseCount = Utils.findRequiredViewAsType(source, R.id.mPraiseCount, "field 'mPraiseCount'", TextView.class);
    target.mTvCharmCount = Utils.findRequiredViewAsType(source, R.id.mTvCharmCount, "field 'mTvCharmCount'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.mCloseIv, "method 'onClose'");
    closeView = view;
    // The debouncing wrapper ignores a repeat tap that arrives before the previous one is
    // processed, so onClose does not fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  /**
   * Overrides must call super so every bound field and the close listener are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    VoiceUserInfoCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any further unbind call is rejected with the exception above.
    this.target = null;

    target.mInformTV = null;
    target.mNameTV = null;
    target.mNumberTV = null;
    target.mFollowerNum = null;
    target.mFollowingNum = null;
    target.mAgeTV = null;
    target.mDivider1 = null;
    target.mConstellationTV = null;
    target.mLevelTv = null;
    target.mDivider3 = null;
    target.mDistanceTv = null;
    target.mDivider2 = null;
    target.mFollowUnit = null;
    target.mFansUnit = null;
    target.mAddFollowingLayout = null;
    target.mAddFollowing = null;
    target.mAchievementsView = null;
    target.mTagsView = null;
    target.mAvatarView = null;
    target.mBottomLayout = null;
    target.mAtLayout = null;
    target.mSendGiftLayout = null;
    target.mPendantView = null;
    target.mOperateLayout = null;
    target.mOperation1 = null;
    target.mOperation2 = null;
    target.mOperation3 = null;
    target.mOperationText1 = null;
    target.mOperationText2 = null;
    target.mOperationText3 = null;
    target.mPraiseCount = null;
    target.mTvCharmCount = null;

    // Removing the listener drops the closure that captured target, so the icon no longer
    // references the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
