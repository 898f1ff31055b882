/*
 * Copies views out of a fragment's inflated layout into the fragment's own fields, and routes taps
 * on the close icon to the fragment's onClose. The constructor finds every view in the source
 * hierarchy by id. Each lookup throws if the id is missing, and the quoted description in the
 * error message names the field or method that needed it. unbind later nulls every field it filled
 * and removes the close listener. It may run once per binding, because a second call finds target
 * already null and throws.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.tongzhuogame.international.R;

public class UserInfoCarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. unbind sets it to null, and later calls use that
   * null to detect that bindings are already cleared.
   */
  private UserInfoCarFragment target;

  /**
   * Kept so unbind can detach the click listener that the constructor installed on the close icon.
   */
  private View closeView;

  /**
   * Must run on the UI thread with the root view of the inflated layout as source. Binding stops
   * at the first id that cannot be found, leaving later fields unset.
   */
  @UiThread
  public UserInfoCarFragment_ViewBinding(final UserInfoCarFragment target, View source) {
    this.target = target;

    target.mInformTV = Utils.findRequiredViewAsType(source, R.id.mInformTV, "field 'mInformTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mNumberTV = Utils.findRequiredViewAsType(source, R.id.mNumberTV, "field 'mNumberTV'", TextView.class);
    target.mFollowerNum = Utils.findRequiredViewAsType(source, R.id.mFollowerNum, "field 'mFollowerNum'", TextView.class);
    target.mFollowingNum = Utils.findRequiredViewAsType(source, R.id.mFollowingNum, "field 'mFollowingNum'", TextView.class);
    target.mAgeTV = Utils.findRequiredViewAsType(source, R.id.mAgeTV, "field 'mAgeTV'", TextView.class);
    // The divider fields are cast to TextView, so the layout must declare these ids as TextView or
    // a subclass.
    target.mDivider1 = Utils.findRequiredViewAsType(source, R.id.mDivider1, "field 'mDivider1'", TextView.class);
    target.mConstellationTV = Utils.findRequiredViewAsType(source, R.id.mConstellationTV, "field 'mConstellationTV'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.mLevelTv, "field 'mLevelTv'", TextView.class);
    target.mDivider3 = Utils.findRequiredViewAsType(source, R.id.mDivider3, "field 'mDivider3'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.mDistanceTv, "field 'mDistanceTv'", TextView.class);
    target.mDivider2 = Utils.findRequiredViewAsType(source, R.id.mDivider2, "field 'mDivider2'", TextView.class);
    target.mFollowUnit = Utils.findRequiredViewAsType(source, R.id.mFollowUnit, "field 'mFollowUnit'", TextView.class);
    target.mFansUnit = Utils.findRequiredViewAsType(source, R.id.mFansUnit, "field 'mFansUnit'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mAddFollowingLayout = Utils.findRequiredView(source, R.id.mAddFollowingLayout, "field 'mAddFollowingLayout'");
    target.mAddFollowing = Utils.findRequiredViewAsType(source, R.id.mAddFollowing, "field 'mAddFollowing'", TextView.class);
    target.mAchievementsView = Utils.findRequiredViewAsType(source, R.id.mAchievementsView, "field 'mAchievementsView'", FlexboxLayout.class);
    target.mTagsView = Utils.findRequiredViewAsType(source, R.id.mTagsView, "field 'mTagsView'", FlexboxLayout.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.mAvatarView, "field 'mAvatarView'", SimpleDraweeView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mAtLayout = Utils.findRequiredView(source, R.id.mAtLayout, "field 'mAtLayout'");
    target.mDivider = Utils.findRequiredView(source, R.id.mDivider, "field 'mDivider'");
    target.mDividerGift = Utils.findRequiredView(source, R.id.mDividerGift, "field 'mDividerGift'");
    target.mSendGiftLayout = Utils.findRequiredView(source, R.id.mSendGiftLayout, "field 'mSendGiftLayout'");
    target.mDividerVoice = Utils.findRequiredView(source, R.id.mDividerVoice, "field 'mDividerVoice'");
    target.mVoiceFl = Utils.findRequiredView(source, R.id.mVoiceFl, "field 'mVoiceFl'");
    target.mVoice = Utils.findRequiredViewAsType(source, R.id.mVoice, "field 'mVoice'", TextView.class);
    target.mDividerBottom = Utils.findRequiredView(source, R.id.mDividerBottom, "field 'mDividerBottom'");
    target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
    View view = Utils.findRequiredView(source, R.id.mCloseIv, "method 'onClose'");
    closeView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  /**
   * Subclasses that override this must call super so all fields and the close listener are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, a repeat call still reports that
    // bindings are cleared.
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
    target.mDivider = null;
    target.mDividerGift = null;
    target.mSendGiftLayout = null;
    target.mDividerVoice = null;
    target.mVoiceFl = null;
    target.mVoice = null;
    target.mDividerBottom = null;
    target.mPendantView = null;

    // The anonymous listener captures target, so detaching it stops the close icon from keeping
    // the fragment reachable.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
