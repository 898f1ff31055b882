/*
 * Binds LiveRelatedFragment's nine view fields from the inflated layout, and routes clicks on the
 * two tabs and the room card to onRecentTabClick, onFollowingTabClick and onMyRoomClick. Clickable
 * views are found with findRequiredView, cast with castView, and kept in private fields. unbind
 * sets the fragment's fields to null and then detaches those listeners.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.tongzhuogame.international.R;

public class LiveRelatedFragment_ViewBinding implements Unbinder {
  private LiveRelatedFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; followingsTabView and myRoomView
   * serve the same purpose.
   */
  private View recentTabView;

  private View followingsTabView;

  private View myRoomView;

  @UiThread
  public LiveRelatedFragment_ViewBinding(final LiveRelatedFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    // The message names both the field and the click method, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.mTvRecent, "field 'mTvRecent' and method 'onRecentTabClick'");
    target.mTvRecent = Utils.castView(view, R.id.mTvRecent, "field 'mTvRecent'", CustomFontTextView.class);
    recentTabView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until its
    // reset posted to the main thread has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecentTabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFollowings, "field 'mTvFollowings' and method 'onFollowingTabClick'");
    target.mTvFollowings = Utils.castView(view, R.id.mTvFollowings, "field 'mTvFollowings'", CustomFontTextView.class);
    followingsTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowingTabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mRoomLayout, "field 'mRoomLayout' and method 'onMyRoomClick'");
    target.mRoomLayout = Utils.castView(view, R.id.mRoomLayout, "field 'mRoomLayout'", LinearLayout.class);
    myRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyRoomClick();
      }
    });
    // These views have no click handler and use the one-step findRequiredViewAsType.
    target.mSdAvatar = Utils.findRequiredViewAsType(source, R.id.mSdAvatar, "field 'mSdAvatar'", SimpleDraweeView.class);
    target.mTvLiveTitle = Utils.findRequiredViewAsType(source, R.id.mTvLiveTitle, "field 'mTvLiveTitle'", CustomFontTextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mUserName, "field 'mUserName'", CustomFontTextView.class);
    target.mTvViewerCount = Utils.findRequiredViewAsType(source, R.id.mTvViewerCount, "field 'mTvViewerCount'", CustomFontTextView.class);
    target.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.mStatusIcon, "field 'mStatusIcon'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRelatedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvRecent = null;
    target.mTvFollowings = null;
    target.mRoomLayout = null;
    target.mSdAvatar = null;
    target.mTvLiveTitle = null;
    target.mUserName = null;
    target.mTvViewerCount = null;
    target.mStatusIcon = null;

    // Each listener captures the fragment as target, so removing the listeners stops these views
    // from keeping the fragment reachable after unbind.
    recentTabView.setOnClickListener(null);
    recentTabView = null;
    followingsTabView.setOnClickListener(null);
    followingsTabView = null;
    myRoomView.setOnClickListener(null);
    myRoomView = null;
  }
}
