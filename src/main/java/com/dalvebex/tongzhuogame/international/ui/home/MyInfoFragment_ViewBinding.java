/*
 * Binds MyInfoFragment's views and click handlers in the ButterKnife style. The constructor looks
 * up each required view in source, assigns the fragment's fields and wraps each @OnClick method in
 * a DebouncingOnClickListener. Every clickable view is also kept in a field of its own, so unbind
 * can remove its listener after the fragment's fields are nulled. It is built once per view and
 * unbound once; a second unbind throws.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.SettingItemView;

public class MyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private MyInfoFragment target;

  /**
   * These click-view references exist only so unbind can detach their listeners.
   */
  private View viewFeedsView;

  private View viewToProfileView;

  private View messageLayoutView;

  private View feedbackLayoutView;

  private View settingLayoutView;

  private View friendLayoutView;

  private View walletLayoutView;

  private View followingLayoutView;

  private View followerLayoutView;

  private View stupidView;

  @UiThread
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with the given description string when the id is absent from
    // source, so a layout without one of these ids cannot be bound.
    target.mTitleBar = Utils.findRequiredView(source, R.id.mTitleBar, "field 'mTitleBar'");
    target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.mIvEdit, "field 'mIvEdit'", ImageView.class);
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.mBottomSheetLayout, "field 'mBottomSheetLayout'", RelativeLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.mAvatarView, "field 'mAvatarView'", SimpleDraweeView.class);
    target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.mUserNameTV, "field 'mUserNameTV'", TextView.class);
    target.mNumberTV = Utils.findRequiredViewAsType(source, R.id.mNumberTV, "field 'mNumberTV'", TextView.class);
    target.mFriendNum = Utils.findRequiredViewAsType(source, R.id.mFriendNum, "field 'mFriendNum'", TextView.class);
    target.mFollowingNum = Utils.findRequiredViewAsType(source, R.id.mFollowingNum, "field 'mFollowingNum'", TextView.class);
    target.mFollowerNum = Utils.findRequiredViewAsType(source, R.id.mFollowerNum, "field 'mFollowerNum'", TextView.class);
    // mViewFeeds is both a field and a click target, so it is looked up once as a plain View and
    // then cast to SettingItemView.
    view = Utils.findRequiredView(source, R.id.mViewFeeds, "field 'mViewFeeds' and method 'onMyFeedsClick'");
    target.mViewFeeds = Utils.castView(view, R.id.mViewFeeds, "field 'mViewFeeds'", SettingItemView.class);
    viewFeedsView = view;
    // The debouncing wrapper drops further clicks until the main thread re-enables it, so a quick
    // double tap runs onMyFeedsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyFeedsClick();
      }
    });
    target.mTvMessageCount = Utils.findRequiredViewAsType(source, R.id.mTvMessageCount, "field 'mTvMessageCount'", TextView.class);
    target.mSysHint = Utils.findRequiredViewAsType(source, R.id.mSysHint, "field 'mSysHint'", TextView.class);
    target.mLevelViewGroup = Utils.findRequiredViewAsType(source, R.id.mLevelViewGroup, "field 'mLevelViewGroup'", LinearLayout.class);
    // mViewToProfile and the layouts after it are click targets only; the fragment has no field
    // for them, so only the listener and the local reference are kept.
    view = Utils.findRequiredView(source, R.id.mViewToProfile, "method 'onToProfileClick'");
    viewToProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mMessageLayout, "method 'onMessageClick'");
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mFeedbackLayout, "method 'onFeedbackClick'");
    feedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mSettingLayout, "method 'onSettingLayoutClick'");
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mFriendLayout, "method 'onClickFriendLayout'");
    friendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFriendLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.mWalletelayout, "method 'onWaleeteLayout'");
    walletLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaleeteLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.mFollowingLayout, "method 'onClickFollowingLayout'");
    followingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFollowingLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.mFollowerLayout, "method 'onClickFollowerLayout'");
    followerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFollowerLayout();
      }
    });
    // This view's listener calls an empty handler, yet it still takes part in the unbind cleanup
    // below.
    view = Utils.findRequiredView(source, R.id.stupid, "method 'onStupidClick'");
    stupidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStupidClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field cleanup, so the binding stops referencing the fragment
    // even if a later step throws.
    this.target = null;

    target.mTitleBar = null;
    target.mIvEdit = null;
    target.mBottomSheetLayout = null;
    target.mRootView = null;
    target.mAvatarView = null;
    target.mUserNameTV = null;
    target.mNumberTV = null;
    target.mFriendNum = null;
    target.mFollowingNum = null;
    target.mFollowerNum = null;
    target.mViewFeeds = null;
    target.mTvMessageCount = null;
    target.mSysHint = null;
    target.mLevelViewGroup = null;

    // Removing each listener drops the anonymous wrappers that capture target, so the views no
    // longer keep the fragment reachable.
    viewFeedsView.setOnClickListener(null);
    viewFeedsView = null;
    viewToProfileView.setOnClickListener(null);
    viewToProfileView = null;
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
    feedbackLayoutView.setOnClickListener(null);
    feedbackLayoutView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;
    friendLayoutView.setOnClickListener(null);
    friendLayoutView = null;
    walletLayoutView.setOnClickListener(null);
    walletLayoutView = null;
    followingLayoutView.setOnClickListener(null);
    followingLayoutView = null;
    followerLayoutView.setOnClickListener(null);
    followerLayoutView = null;
    stupidView.setOnClickListener(null);
    stupidView = null;
  }
}
