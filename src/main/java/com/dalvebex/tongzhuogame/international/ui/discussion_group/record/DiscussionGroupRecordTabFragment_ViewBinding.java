/*
 * Binds DiscussionGroupRecordTabFragment's tab indicator and pager views and wires the back view
 * to onBackClick with a debounced listener. unbind reverses this once by clearing the fields and
 * removing the listener.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;

public class DiscussionGroupRecordTabFragment_ViewBinding implements Unbinder {
  private DiscussionGroupRecordTabFragment target;

  private View view2131362243;

  @UiThread
  public DiscussionGroupRecordTabFragment_ViewBinding(DiscussionGroupRecordTabFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.mTabIndicator, "field 'mTabIndicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The back view has no field in the fragment; it is kept in view2131362243 only so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onBackClick'");
    view2131362243 = view;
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
    DiscussionGroupRecordTabFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabIndicator = null;
    target.mViewPager = null;

    view2131362243.setOnClickListener(null);
    view2131362243 = null;
  }
}
