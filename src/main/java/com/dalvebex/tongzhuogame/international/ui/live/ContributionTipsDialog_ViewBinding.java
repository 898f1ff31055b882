/*
 * Connects ContributionTipsDialog to its layout. The constructor looks up the two text views and
 * the close button in the root view and routes button clicks to onClose; unbind undoes all of it.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class ContributionTipsDialog_ViewBinding implements Unbinder {
  private ContributionTipsDialog target;

  private View viewRightButton;

  @UiThread
  public ContributionTipsDialog_ViewBinding(final ContributionTipsDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRightButton, "method 'onClose'");
    viewRightButton = view;
    // The debouncing listener drops clicks that follow too quickly, so one rapid double tap does
    // not call onClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionTipsDialog target = this.target;
    // unbind may run only once; a second call fails here because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTV = null;

    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
