/*
 * Implements ButterKnife's Unbinder for BindPhoneDialog. It wires the close, later and now views
 * to onCloseClick, onLaterClick and onNowClick, and keeps each view so unbind can detach it.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class BindPhoneDialog_ViewBinding implements Unbinder {
  private BindPhoneDialog target;

  private View closeView;

  private View laterView;

  private View nowView;

  @UiThread
  public BindPhoneDialog_ViewBinding(final BindPhoneDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text names the
    // target method in that error.
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onCloseClick'");
    closeView = view;
    // Debounced listeners drop a click that arrives right after another, so rapid repeated taps do
    // not report several actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtLater, "method 'onLaterClick'");
    laterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtNow, "method 'onNowClick'");
    nowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneDialog target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners stops the views from keeping the dialog reachable after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
    laterView.setOnClickListener(null);
    laterView = null;
    nowView.setOnClickListener(null);
    nowView = null;
  }
}
