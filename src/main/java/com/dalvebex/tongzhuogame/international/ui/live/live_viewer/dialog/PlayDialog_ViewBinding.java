/*
 * Binds PlayDialog's pager and indicator fields to views in the inflated layout; each lookup fails
 * if the view is missing or has the wrong type. unbind clears both fields, and it can run only
 * once because the nulled target makes a repeat call throw.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

public class PlayDialog_ViewBinding implements Unbinder {
  private PlayDialog target;

  @UiThread
  public PlayDialog_ViewBinding(PlayDialog target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", IndicatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
  }
}
