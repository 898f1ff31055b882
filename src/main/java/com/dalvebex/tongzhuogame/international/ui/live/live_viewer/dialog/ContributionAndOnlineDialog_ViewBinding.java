/*
 * Finds ContributionAndOnlineDialog's views by id, stores them in its fields, and routes taps on
 * the tips and close views to onTipsClick and onCloseClick. The constructor does all the lookup,
 * and unbind reverses it.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class ContributionAndOnlineDialog_ViewBinding implements Unbinder {
  private ContributionAndOnlineDialog target;

  private View tipsView;
  private View closeView;

  @UiThread
  public ContributionAndOnlineDialog_ViewBinding(final ContributionAndOnlineDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The quoted string names the
    // field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mTips, "field 'mTips' and method 'onTipsClick'");
    target.mTips = Utils.castView(view, R.id.mTips, "field 'mTips'", ImageView.class);
    tipsView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated taps, so a double tap
    // opens the tips dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipsClick();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCloseIv, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionAndOnlineDialog target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTips = null;
    target.mTitle = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog.
    tipsView.setOnClickListener(null);
    tipsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
