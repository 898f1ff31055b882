/*
 * Attaches LiveTabFragment to its layout: it sets the pager, tab indicator and search button
 * fields, and sends search and live button clicks through debouncing listeners to
 * onSearchButtonClick and onLiveCreate. unbind clears the fields and listeners and may be called
 * only once.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;

public class LiveTabFragment_ViewBinding implements Unbinder {
  private LiveTabFragment target;

  private View searchButtonView;

  private View liveButtonView;

  @UiThread
  public LiveTabFragment_ViewBinding(final LiveTabFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.mTabIndicator, "field 'mTabIndicator'", TabPageIndicator.class);
    // The search button is both a field and a click target, so the view is found once and then
    // checked against ImageButton before being stored.
    view = Utils.findRequiredView(source, R.id.ibtn_search, "field 'mIbtnSearch' and method 'onSearchButtonClick'");
    target.mIbtnSearch = Utils.castView(view, R.id.ibtn_search, "field 'mIbtnSearch'", ImageButton.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClick();
      }
    });
    // The live button has no field, only a click handler, so just the view reference is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.ibtn_live, "method 'onLiveCreate'");
    liveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveCreate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTabFragment target = this.target;
    // A repeated unbind throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabIndicator = null;
    target.mIbtnSearch = null;

    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    liveButtonView.setOnClickListener(null);
    liveButtonView = null;
  }
}
