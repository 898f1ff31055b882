/*
 * Connects the contribution fragment's list and its two tab views to its fields and routes taps on
 * the tabs to onDayRankClick and onWeekRankClick through debounced listeners. The tab views are
 * kept in fields so unbind can detach their listeners; unbind then clears every field and works
 * only once.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class UserContributionFragment_ViewBinding implements Unbinder {
  private UserContributionFragment target;

  private View dayRankView;

  private View weekRankView;

  @UiThread
  public UserContributionFragment_ViewBinding(final UserContributionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks the view or it has another type.
    target.mContributionRv = Utils.findRequiredViewAsType(source, R.id.mContributionRv, "field 'mContributionRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mDayRank, "field 'mDayRank' and method 'onDayRankClick'");
    target.mDayRank = Utils.castView(view, R.id.mDayRank, "field 'mDayRank'", TextView.class);
    dayRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayRankClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mWeekRank, "field 'mWeekRank' and method 'onWeekRankClick'");
    target.mWeekRank = Utils.castView(view, R.id.mWeekRank, "field 'mWeekRank'", TextView.class);
    weekRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekRankClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContributionFragment target = this.target;
    // A second unbind throws instead of passing silently, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContributionRv = null;
    target.mDayRank = null;
    target.mWeekRank = null;

    // Clearing listeners keeps the tab views from holding on to the fragment after unbinding.
    dayRankView.setOnClickListener(null);
    dayRankView = null;
    weekRankView.setOnClickListener(null);
    weekRankView = null;
  }
}
