/*
 * Connects a ContributionFragment to its inflated layout: the constructor finds the required
 * RecyclerView in the given root and stores it in the fragment's field, and unbind clears that
 * field again.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class ContributionFragment_ViewBinding implements Unbinder {
  private ContributionFragment target;

  @UiThread
  public ContributionFragment_ViewBinding(ContributionFragment target, View source) {
    this.target = target;

    target.mContributionRv = Utils.findRequiredViewAsType(source, R.id.mContributionRv, "field 'mContributionRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionFragment target = this.target;
    // target is nulled just below, so a second unbind on the same binding throws here instead of
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContributionRv = null;
  }
}
