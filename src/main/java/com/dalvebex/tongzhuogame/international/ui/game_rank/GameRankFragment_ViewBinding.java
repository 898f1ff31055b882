/*
 * Connects GameRankFragment's annotated fields to views in the given layout root and routes taps
 * on the back button to onBackClick. The constructor looks up every view by id, with a type check
 * where a specific type is needed, and keeps the back view so unbind can detach its listener.
 * unbind nulls each field and the stored target, so a binding can be cleared only once.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.GameRankSelfInfoView;

public class GameRankFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private GameRankFragment target;

  /**
   * Kept only so unbind can remove the click listener it installs.
   */
  private View backView;

  @UiThread
  public GameRankFragment_ViewBinding(final GameRankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the description string names the field in that error.
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mToolbarLayout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mTitleBar = Utils.findRequiredView(source, R.id.mTitleBar, "field 'mTitleBar'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.mCenterTitle, "field 'mCenterTitle'", TextView.class);
    target.mCenterTitleLayout = Utils.findRequiredView(source, R.id.mCenterTitleLayout, "field 'mCenterTitleLayout'");
    target.mTopBg = Utils.findRequiredViewAsType(source, R.id.mTopBg, "field 'mTopBg'", ImageView.class);
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.mTopImage, "field 'mTopImage'", ImageView.class);
    target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.mTabIndicator, "field 'mTabIndicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mSelfInfoCurrent = Utils.findRequiredViewAsType(source, R.id.self_info_current, "field 'mSelfInfoCurrent'", GameRankSelfInfoView.class);
    target.mSelfInfoLast = Utils.findRequiredViewAsType(source, R.id.self_info_last, "field 'mSelfInfoLast'", GameRankSelfInfoView.class);
    target.mSelfInfoTotal = Utils.findRequiredViewAsType(source, R.id.self_info_total, "field 'mSelfInfoTotal'", GameRankSelfInfoView.class);
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onBackClick'");
    backView = view;
    // The debouncing listener ignores a repeat click that follows too soon, so rapid taps do not
    // pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRankFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarLayout = null;
    target.mTitleBar = null;
    target.mAppBarLayout = null;
    target.mTitle = null;
    target.mCenterTitle = null;
    target.mCenterTitleLayout = null;
    target.mTopBg = null;
    target.mTopImage = null;
    target.mTabIndicator = null;
    target.mViewPager = null;
    target.mSelfInfoCurrent = null;
    target.mSelfInfoLast = null;
    target.mSelfInfoTotal = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
