/*
 * Binds RoomPasswordDialog's code input, right button and title to layout views. Taps on the right
 * and left buttons are routed through debounced listeners to onRightClick and onLeftButtonClick.
 * unbind clears the three fields, removes both listeners and releases the held views. It throws if
 * the bindings were already cleared.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

public class RoomPasswordDialog_ViewBinding implements Unbinder {
  private RoomPasswordDialog target;

  private View rightButtonView;

  private View leftButtonView;

  @UiThread
  public RoomPasswordDialog_ViewBinding(final RoomPasswordDialog target, View source) {
    this.target = target;

    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.mVerificationCodeView, "field 'mVerificationCodeView'", VerificationCodeView.class);
    View view;
    // The right button is both a field and a click target, so it is looked up once, then cast to
    // TextView for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.mRightButton, "field 'mRightButton' and method 'onRightClick'");
    target.mRightButton = Utils.castView(view, R.id.mRightButton, "field 'mRightButton'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    // The mTitle field maps to the mTitleTv id, not to an id matching the field name.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLeftButton, "method 'onLeftButtonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields are cleared, so any later unbind fails fast.
    this.target = null;

    target.mVerificationCodeView = null;
    target.mRightButton = null;
    target.mTitle = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
