/*
 * Connects MatchingFragment's list and refresh-layout fields to views in its root and routes taps
 * on the match and rewarded views to clickMatching and clickRewarded. unbind clears both fields
 * and both listeners, and may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class MatchingFragment_ViewBinding implements Unbinder {
  private MatchingFragment target;

  /**
   * Both click targets are kept only so unbind can detach the listeners that reference the
   * fragment.
   */
  private View viewMatch;

  private View viewRewarded;

  @UiThread
  public MatchingFragment_ViewBinding(final MatchingFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, so the fragment layout must contain both
    // views.
    target.mRvMatch = Utils.findRequiredViewAsType(source, R.id.mRvMatch, "field 'mRvMatch'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvMatch, "method 'clickMatching'");
    viewMatch = view;
    // Debounced so that rapid repeated taps produce a single call, for example one filter dialog
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMatching();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvRewarded, "method 'clickRewarded'");
    viewRewarded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRewarded();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMatch = null;
    target.mRefreshLayout = null;

    viewMatch.setOnClickListener(null);
    viewMatch = null;
    viewRewarded.setOnClickListener(null);
    viewRewarded = null;
  }
}
