/*
 * Wires ChooseTimeDialog's views from the inflated layout: the date picker field and the cancel
 * and confirm buttons, whose debounced clicks call the dialog's handlers. unbind() undoes all of
 * this and may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.dalvebex.tongzhuogame.international.R;

public class ChooseTimeDialog_ViewBinding implements Unbinder {
  private ChooseTimeDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public ChooseTimeDialog_ViewBinding(final ChooseTimeDialog target, View source) {
    this.target = target;

    View view;
    target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.mDatePicker, "field 'mDatePicker'", WheelDatePicker.class);
    view = Utils.findRequiredView(source, R.id.mCancel, "method 'cancelChooseTime'");
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run a handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelChooseTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.mConfirm, "method 'confirmChooseTime'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmChooseTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTimeDialog target = this.target;
    // Clearing target right after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDatePicker = null;

    // Removing the listeners stops the buttons from keeping the dialog reachable through the click
    // callbacks.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
