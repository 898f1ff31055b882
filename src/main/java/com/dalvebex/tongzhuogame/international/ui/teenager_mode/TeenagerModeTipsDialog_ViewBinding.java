/*
 * Binds the tip dialog's check image and three click handlers (Done, tip text and enter) from the
 * root view, and clears them in unbind. Only mCheckedIv is a field of the dialog; the three
 * clicked views are held here so their listeners can be removed. Debouncing drops taps that land
 * before the main thread runs again, so one rapid double tap toggles the check once.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class TeenagerModeTipsDialog_ViewBinding implements Unbinder {
  private TeenagerModeTipsDialog target;

  private View viewDone;

  private View viewCheck;

  private View viewEnter;

  @UiThread
  public TeenagerModeTipsDialog_ViewBinding(final TeenagerModeTipsDialog target, View source) {
    this.target = target;

    View view;
    target.mCheckedIv = Utils.findRequiredViewAsType(source, R.id.mCheckedIv, "field 'mCheckedIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mDone, "method 'onDoneClick'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    // Tapping the text, not the image, toggles the check.
    view = Utils.findRequiredView(source, R.id.mTipsTv, "method 'onCheckClick'");
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mEnter, "method 'enter'");
    viewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenagerModeTipsDialog target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckedIv = null;

    viewDone.setOnClickListener(null);
    viewDone = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewEnter.setOnClickListener(null);
    viewEnter = null;
  }
}
