/*
 * Finds MatchTabFragment's tab indicator and view pager in the inflated view and sends the sign-in
 * and back buttons' clicks to onSignInClick and back; unbind removes the listeners and clears the
 * fields.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;

public class MatchTabFragment_ViewBinding implements Unbinder {
  private MatchTabFragment target;

  /**
   * Back button view, kept only so unbind can clear its listener.
   */
  private View view2131362675;

  /**
   * Sign-in button view, kept for the same reason.
   */
  private View view2131362727;

  @UiThread
  public MatchTabFragment_ViewBinding(final MatchTabFragment target, View source) {
    this.target = target;

    View view;
    target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.mTabIndicator, "field 'mTabIndicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The sign-in and back buttons have no field on the fragment, only click handlers.
    view = Utils.findRequiredView(source, R.id.mIvSignIn, "method 'onSignInClick'");
    view2131362727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'back'");
    view2131362675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchTabFragment target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabIndicator = null;
    target.mViewPager = null;

    view2131362727.setOnClickListener(null);
    view2131362727 = null;
    view2131362675.setOnClickListener(null);
    view2131362675 = null;
  }
}
